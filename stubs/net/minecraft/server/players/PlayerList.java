// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.*;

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
