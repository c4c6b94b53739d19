// Stand-in for Minecraft's integrated server: the flat overworld plus every dimension in the mods' data, time, ticking, commands and saving.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.storage.LevelData;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands;
    private final PrintStream out;
    private long gameTime, dayTime;

    public MinecraftServer(Path worldFolder, PrintStream out) {
        this.out = out;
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
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, new PermissionSet(4)); }
    public long getWorldSeed() { return 0; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public LevelData.RespawnData getRespawnData() { return new LevelData.RespawnData(Level.OVERWORLD, new BlockPos(0, 64, 0), 0, 0); }
    public void print(String line) { out.println(line); }

    public void tickServer() {
        gameTime++;
        dayTime++;
        levels.values().forEach(ServerLevel::tick);
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    public void stop() { levels.values().forEach(level -> level.getDataStorage().saveAndJoin()); }
}
