package com.brivinex.echoes.corruption;

import com.brivinex.echoes.entity.HerobrineEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * Fully releases a player from the Alpha Era.
 * Clears trapped state and teleports them back to the Overworld.
 */
public class AlphaExitHandler {

    /**
     * Release the player from the alpha_era dimension.
     * Clears nearby Herobrine entities in the Alpha dimension and sends them back.
     */
    public static void releasePlayer(ServerPlayer player, AlphaProgressTracker tracker) {
        // Read before the trapped flag is cleared. For a player with no record this creates a
        // fresh one whose overworldY is 0, so the spawn fallback below applies.
        AlphaProgressTracker.PlayerData data = tracker.getOrCreate(player.getUUID());

        var server = player.level().getServer();
        // Returns before any entity or tracker change when there is no server.
        if (server == null) return;

        // Remove any surviving Herobrine entities in the Alpha dimension near the player
        var alphaKey = ResourceKey.create(Registries.DIMENSION,
            Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era"));
        var alphaLevel = server.getLevel(alphaKey);
        if (alphaLevel != null) {
            // The player's current bounding box, grown 200 blocks each way, is applied to the
            // Alpha level's coordinates. Every Herobrine inside it is discarded, since the filter
            // accepts all.
            alphaLevel.getEntitiesOfClass(HerobrineEntity.class,
                player.getBoundingBox().inflate(200),
                e -> true
            ).forEach(Entity::discard);
        }

        // Clear trapped flag
        tracker.releasePlayer(player.getUUID());

        // Teleport back to Overworld
        ServerLevel overworld = server.overworld();
        float yaw = data.overworldYaw;
        float pitch = data.overworldPitch;

        Vec3 exitPos;
        // A stored Y of 1.0 or below counts as no recorded entry point. This covers fresh records
        // and the debug plea command, which traps at 0,0,0.
        if (data.overworldY > 1.0) {
            // Return to where they entered
            exitPos = new Vec3(data.overworldX, data.overworldY, data.overworldZ);
        } else {
            // Fallback to world spawn with a small offset
            BlockPos spawn = overworld.getRespawnData().pos();
            // Centred on the spawn block horizontally and one block above it.
            exitPos = new Vec3(spawn.getX() + 0.5, spawn.getY() + 1.0, spawn.getZ() + 0.5);
        }

        // Arrives with zero velocity, and no post-teleport action runs.
        TeleportTransition transition = new TeleportTransition(
            overworld, exitPos, Vec3.ZERO, yaw, pitch, TeleportTransition.DO_NOTHING
        );
        player.teleport(transition);
        // They land in the portal they entered by: the cooldown keeps it from trapping them again.
        player.setPortalCooldown();
    }
}
