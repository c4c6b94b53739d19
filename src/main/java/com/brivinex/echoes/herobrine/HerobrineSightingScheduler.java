/*
 * Every 100 server ticks, each player in the alpha_era dimension gets a 3% chance of a Herobrine
 * spawning at the fog edge, after which that player is held off for 3600 game ticks. register
 * hooks onServerTick to the end of every server tick. trigger spawns one on demand, without the
 * chance roll or the cooldown. Cooldowns are kept per player UUID in a map that entries are never
 * removed from.
 */
package com.brivinex.echoes.herobrine;

import com.brivinex.echoes.entity.HerobrineEntity;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class HerobrineSightingScheduler {
    private static final ResourceKey<Level> ALPHA_DIMENSION = ResourceKey.create(Registries.DIMENSION,
        Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era"));
    /**
     * Passed as fogEndBlocks, this puts spawns 32 blocks away.
     */
    private static final float FOG_END = 36.0F;
    private static final long CHECK_INTERVAL = 100L;
    private static final long SIGHTING_COOLDOWN = 3600L;
    private static final Map<UUID, Long> NEXT_SIGHTING_TICKS = new ConcurrentHashMap<>();

    /**
     * This counts server ticks seen by the hook, not world time. The interval uses it, while
     * cooldowns use the dimension's game time.
     */
    private static int tickCounter;

    private HerobrineSightingScheduler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(HerobrineSightingScheduler::onServerTick);
    }

    private static void onServerTick(MinecraftServer server) {
        tickCounter++;
        if (tickCounter % CHECK_INTERVAL != 0) return;

        ServerLevel alphaLevel = server.getLevel(ALPHA_DIMENSION);
        if (alphaLevel == null) return;

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.level() != alphaLevel) continue;

            long now = alphaLevel.getGameTime();
            // A player with no entry reads 0 and is eligible straight away.
            long next = NEXT_SIGHTING_TICKS.getOrDefault(player.getUUID(), 0L);
            // For example, a sighting at game time 10000 stores 13600, and checks before 13600
            // skip that player.
            if (now < next) continue;

            // At 3% per 100-tick check, an eligible player waits about 33 checks, roughly 3300
            // ticks, on average.
            if (player.getRandom().nextFloat() < 0.03f) {
                NEXT_SIGHTING_TICKS.put(player.getUUID(), now + SIGHTING_COOLDOWN);
                HerobrineEntity.spawnAtFogEdge(player, alphaLevel, FOG_END);
            }
        }
    }

    public static boolean trigger(ServerPlayer player) {
        // Returns false outside the alpha dimension. It neither reads nor sets the cooldown.
        if (player.level().dimension() != ALPHA_DIMENSION) return false;
        HerobrineEntity.spawnAtFogEdge(player, player.level(), FOG_END);
        return true;
    }
}
