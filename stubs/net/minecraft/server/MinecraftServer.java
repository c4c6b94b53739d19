// Stand-in for Minecraft's integrated server: the flat overworld and the mods' dimensions.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.permissions.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands;
    private final PrintStream out;
    private final Path levelFile;
    private final SavedLevel saved;
    private final Thread serverThread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final long seed;
    private long gameTime, dayTime;

    /** What level.json keeps, as a single-player world does: the seed, the clocks and the player. */
    public record SavedLevel(long seed, long gameTime, long dayTime, PlayerList.SavedPlayer player) {}

    public MinecraftServer(Path worldFolder, PrintStream out) {
        this.out = out;
        // Keeps the world in level.json as Gson JSON, not Minecraft's NBT level.dat.
        levelFile = worldFolder.resolve("level.json");
        try { saved = Files.exists(levelFile) ? new Gson().fromJson(Files.readString(levelFile), SavedLevel.class) : null; } catch (IOException e) { throw new UncheckedIOException(e); }
        if (saved != null) { gameTime = saved.gameTime(); dayTime = saved.dayTime(); }
        // A new world takes its seed from the level-seed property or 0, where Minecraft picks a
        // random seed.
        seed = saved != null ? saved.seed() : Long.getLong("level-seed", 0);
        // Always a flat overworld from 0 to 256, not Minecraft's generated one from -64 to 320.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new FlatLevelSource(), 0, 256, worldFolder.resolve("data")));
        Map<Identifier, JsonElement> types = ResourceManager.json("data", "dimension_type");
        ResourceManager.json("data", "dimension").forEach((id, json) -> {
            JsonObject generator = json.getAsJsonObject().getAsJsonObject("generator");
            MapCodec<? extends ChunkGenerator> codec = BuiltInRegistries.CHUNK_GENERATOR.getValue(Identifier.parse(generator.get("type").getAsString()));
            JsonElement type = types.get(Identifier.parse(json.getAsJsonObject().get("type").getAsString()));
            if (codec == null || type == null) throw new IllegalStateException("Dimension " + id + " names an unknown generator or dimension type");
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            int minY = type.getAsJsonObject().get("min_y").getAsInt(), height = type.getAsJsonObject().get("height").getAsInt();
            levels.put(key, new ServerLevel(this, key, codec.decode(generator), minY, height, worldFolder.resolve("dimensions/" + id.getNamespace() + "/" + id.getPath() + "/data")));
        });
        commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext());
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, new Permissions.Set(4)); }
    public long getWorldSeed() { return seed; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    /**
     * Spawn is fixed at 0 64 0 rather than chosen when the world is created.
     */
    public LevelData.RespawnData getRespawnData() { return new LevelData.RespawnData(new BlockPos(0, 64, 0)); }
    public void print(String line) { out.println(line); }
    public boolean isSameThread() { return Thread.currentThread() == serverThread; }
    public void execute(Runnable task) { if (isSameThread()) task.run(); else tasks.add(task); }
    public void runAllTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
    public PlayerList.SavedPlayer getSavedPlayer() { return saved == null ? null : saved.player(); }

    public void tickServer() {
        runAllTasks();
        gameTime++;
        dayTime++;
        levels.values().forEach(ServerLevel::tick);
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    /**
     * Saves no chunks or block changes, and only the first player.
     */
    public void stop() {
        levels.values().forEach(level -> level.getDataStorage().saveAndJoin());
        try {
            Files.createDirectories(levelFile.getParent());
            Files.writeString(levelFile, new Gson().toJson(new SavedLevel(seed, gameTime, dayTime, playerList.save(playerList.getPlayers().get(0)))));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
