/*
 * Runs after each server respawn. If the overworld's AlphaProgressTracker marks the player as
 * trapped and the respawn placed them outside the Alpha Era, the new player is teleported there.
 * The target is the Alpha level's respawn point, centred on the block and raised by one. The
 * player keeps their current rotation and arrives with no movement. An untrapped player, a missing
 * Alpha level or a respawn already inside it leaves the vanilla result unchanged.
 */
package com.brivinex.echoes.mixin;

import com.brivinex.echoes.corruption.AlphaProgressTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Re-applies the Alpha dimension respawn override at the end of every respawn.
 * <p>
 * After any respawn where the player is trapped and ends up outside the Alpha
 * dimension, we teleport them to the alpha respawn position.
 */
@Mixin(PlayerList.class)
public abstract class RespawnMixin {

    @Inject(method = "respawn", at = @At("RETURN"))
    private void echoes_forceAlphaRespawn(
            ServerPlayer oldPlayer,
            boolean keepEverything,
            Entity.RemovalReason reason,
            CallbackInfoReturnable<ServerPlayer> cir) {

        // The return value is the new entity that replaces oldPlayer. The tracker lookup and the
        // teleport use it, not oldPlayer.
        ServerPlayer newPlayer = cir.getReturnValue();
        if (newPlayer == null) return;

        MinecraftServer server = newPlayer.level().getServer();
        if (server == null) return;

        AlphaProgressTracker tracker = AlphaProgressTracker.getOrCreate(server.overworld().getDataStorage());
        if (!tracker.isTrapped(newPlayer.getUUID())) return;

        ResourceKey<Level> alphaKey = ResourceKey.create(
                Registries.DIMENSION,
                Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era"));
        ServerLevel alphaLevel = server.getLevel(alphaKey);
        if (alphaLevel == null) return;

        // Only reposition if not already in the alpha dimension
        if (newPlayer.level().dimension() != alphaKey) {
            BlockPos spawn = alphaLevel.getRespawnData().pos();
            TeleportTransition transition = new TeleportTransition(
                    alphaLevel,
                    new Vec3(spawn.getX() + 0.5, spawn.getY() + 1.0, spawn.getZ() + 0.5),
                    Vec3.ZERO,
                    newPlayer.getYRot(),
                    newPlayer.getXRot(),
                    TeleportTransition.DO_NOTHING);
            newPlayer.teleport(transition);
        }
    }
}
