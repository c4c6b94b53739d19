/*
 * Keeps a record for each player, keyed by UUID: where they stood in the Overworld before being
 * trapped, the day they entered, whether they are still trapped, and the distinct days on which
 * they pleaded. The whole map is saved as one SavedData entry through nested codecs, with UUIDs
 * written as strings. Callers fetch the shared instance through getOrCreate(SavedDataStorage),
 * then change it with trapPlayer, recordPlea and releasePlayer, which call setDirty when they
 * change an entry.
 */
package com.brivinex.echoes.corruption;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.SavedDataStorage;

/**
 * Tracks per-player state within the Alpha Era.
 * Stores entry position, plea history, and release status.
 * Lives in the Overworld's DataStorage — globally, not dimension-specific.
 */
public class AlphaProgressTracker extends SavedData {

    // ── Keys ─────────────────────────────────────────────────────────────────

    public static final String ALPHA_DIM_KEY = "echoes_of_the_void:alpha_era";

    // ── State ─────────────────────────────────────────────────────────────────

    public static class PlayerData {
        public double overworldX, overworldY, overworldZ;
        public float  overworldYaw, overworldPitch;
        public long   entryGameDay;       // day they entered
        public boolean isTrapped;
        /**
         * Holds distinct game-day numbers, so several pleas on one day count once; pleas on days
         * 4, 4 and 5 leave a size of 2.
         */
        public Set<Long> daysWithPlea = new HashSet<>();

        /**
         * The escape threshold is ten distinct plea days, not ten pleas.
         */
        public boolean hasMetEscapeCondition() {
            return daysWithPlea.size() >= 10;
        }

        /**
         * The set is written as a list, and decoding rebuilds a HashSet, so a day repeated in
         * saved data becomes one entry. The field names are the saved keys, so renaming one stops
         * existing saves from reading it.
         */
        public static final Codec<PlayerData> CODEC =
            RecordCodecBuilder.create(inst -> inst.group(
                Codec.DOUBLE.fieldOf("ox").forGetter(d -> d.overworldX),
                Codec.DOUBLE.fieldOf("oy").forGetter(d -> d.overworldY),
                Codec.DOUBLE.fieldOf("oz").forGetter(d -> d.overworldZ),
                Codec.FLOAT.fieldOf("oyaw").forGetter(d -> d.overworldYaw),
                Codec.FLOAT.fieldOf("opitch").forGetter(d -> d.overworldPitch),
                Codec.LONG.fieldOf("entryDay").forGetter(d -> d.entryGameDay),
                Codec.BOOL.fieldOf("trapped").forGetter(d -> d.isTrapped),
                Codec.LONG.listOf().fieldOf("pleas").forGetter(d -> new ArrayList<>(d.daysWithPlea))
            ).apply(inst, (ox, oy, oz, oyaw, opitch, entry, trapped, pleas) -> {
                PlayerData d = new PlayerData();
                d.overworldX = ox; d.overworldY = oy; d.overworldZ = oz;
                d.overworldYaw = oyaw; d.overworldPitch = opitch;
                d.entryGameDay = entry; d.isTrapped = trapped;
                d.daysWithPlea = new HashSet<>(pleas);
                return d;
            }));
    }

    private final Map<UUID, PlayerData> players;

    // ── Constructor ───────────────────────────────────────────────────────────

    private AlphaProgressTracker(Map<UUID, PlayerData> players) {
        // Copying gives the tracker its own mutable HashMap that getOrCreate can add entries to,
        // whatever map the codec or the factory passed in.
        this.players = new HashMap<>(players);
    }

    // ── SavedData factory ─────────────────────────────────────────────────────

    private static final Codec<Map<UUID, PlayerData>> PLAYERS_CODEC =
        Codec.unboundedMap(
            Codec.STRING.xmap(UUID::fromString, UUID::toString),
            PlayerData.CODEC
        );

    /**
     * Only the player map is saved; loading passes it back through the private constructor.
     */
    public static final Codec<AlphaProgressTracker> FULL_CODEC =
        PLAYERS_CODEC.xmap(AlphaProgressTracker::new, t -> t.players);

    public static final SavedDataType<AlphaProgressTracker> TYPE =
        new SavedDataType<>(
            Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_progress"),
            () -> new AlphaProgressTracker(new HashMap<>()),
            FULL_CODEC,
            DataFixTypes.SAVED_DATA_RANDOM_SEQUENCES
        );

    /**
     * Returns the instance stored under TYPE's id, or creates an empty one through TYPE's factory
     * on first use. The debug commands pass the Overworld's storage here, so they share one
     * tracker whatever dimension the player is in.
     */
    public static AlphaProgressTracker getOrCreate(SavedDataStorage storage) {
        return storage.computeIfAbsent(TYPE);
    }

    // ── Player Data Access ────────────────────────────────────────────────────

    public PlayerData getOrCreate(UUID id) {
        // A blank entry is added without setDirty, so it is saved only after a later change marks
        // the data dirty. A blank entry has overworldY 0, which sends AlphaExitHandler to the
        // world spawn fallback.
        return players.computeIfAbsent(id, k -> new PlayerData());
    }

    public boolean isTrapped(UUID id) {
        // Uses get instead of getOrCreate so a check never adds an entry; an unknown id reads as
        // not trapped.
        PlayerData d = players.get(id);
        return d != null && d.isTrapped;
    }

    public void recordPlea(UUID playerId, long currentGameDay) {
        PlayerData d = getOrCreate(playerId);
        d.daysWithPlea.add(currentGameDay);
        setDirty();
    }

    public void trapPlayer(ServerPlayer player, double ox, double oy, double oz,
                           float yaw, float pitch, long gameDay) {
        PlayerData d = getOrCreate(player.getUUID());
        d.overworldX = ox; d.overworldY = oy; d.overworldZ = oz;
        d.overworldYaw = yaw; d.overworldPitch = pitch;
        d.entryGameDay = gameDay;
        d.isTrapped = true;
        // Each trap starts a fresh count, so pleas from an earlier trap don't carry over.
        d.daysWithPlea.clear();
        setDirty();
    }

    public void releasePlayer(UUID playerId) {
        // An unknown id is ignored and nothing is marked dirty; the stored Overworld position is
        // kept for the exit teleport.
        PlayerData d = players.get(playerId);
        if (d != null) {
            d.isTrapped = false;
            setDirty();
        }
    }

    public Map<UUID, PlayerData> getAllPlayers() {
        // A read-only view of the live map: it shows later changes, and the PlayerData objects
        // inside can still be changed through it.
        return Collections.unmodifiableMap(players);
    }
}
