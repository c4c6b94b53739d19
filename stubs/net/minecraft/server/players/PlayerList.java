// Stand-in for Minecraft's PlayerList: places the player at the world spawn, and respawns it as a new player there.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    public ServerPlayer placeNewPlayer(GameProfile profile) {
        ServerPlayer player = spawn(profile);
        new ServerGamePacketListenerImpl(server, player);
        return player;
    }

    private ServerPlayer spawn(GameProfile profile) {
        ServerLevel level = server.overworld();
        BlockPos spawn = server.getRespawnData().pos();
        ServerPlayer player = new ServerPlayer(server, level, profile);
        player.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        level.addFreshEntity(player);
        players.add(player);
        return player;
    }

    public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData, Entity.RemovalReason reason) {
        players.remove(player);
        player.level().removeEntity(player);
        player.remove(reason);
        ServerPlayer respawned = spawn(player.getGameProfile());
        respawned.connection = player.connection;
        respawned.connection.player = respawned;
        respawned.permissionLevel = player.permissionLevel;
        return respawned;
    }
}
