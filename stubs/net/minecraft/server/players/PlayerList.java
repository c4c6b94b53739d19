// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;

/**
 * Unlike Minecraft, which keeps saved data per player, every joining player is placed from the one
 * record that server.getSavedPlayer gives, whatever the profile.
 */
public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public record SavedPlayer(String dimension, double x, double y, double z, float yRot, float xRot, float health, int foodLevel) {}

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    public ServerPlayer placeNewPlayer(GameProfile profile) {
        ServerPlayer player = spawn(profile);
        SavedPlayer saved = server.getSavedPlayer();
        if (saved != null) {
            ServerLevel level = server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(saved.dimension())));
            player.teleport(new TeleportTransition(level, new Vec3(saved.x(), saved.y(), saved.z()), Vec3.ZERO, saved.yRot(), saved.xRot(), TeleportTransition.DO_NOTHING));
            player.setHealth(saved.health());
            player.getFoodData().setFoodLevel(saved.foodLevel());
        }
        new ServerGamePacketListenerImpl(server, player);
        return player;
    }

    public SavedPlayer save(ServerPlayer player) {
        return new SavedPlayer(player.level().dimension().identifier().toString(), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot(), player.getHealth(), player.getFoodData().getFoodLevel());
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

    /**
     * keepAllPlayerData is ignored here, unlike Minecraft: only the connection and permission
     * level carry over, and the new player appears at the respawn point with full health and food.
     */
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
