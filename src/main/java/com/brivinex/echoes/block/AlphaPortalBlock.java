package com.brivinex.echoes.block;

import com.brivinex.echoes.corruption.AlphaProgressTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * A player stepping into the portal outside the Alpha Era is trapped there: the entry point is
 * recorded, so a release can bring them back to it.
 */
public class AlphaPortalBlock extends Block {
    private static final ResourceKey<Level> ALPHA_DIMENSION = ResourceKey.create(Registries.DIMENSION,
        Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era"));

    public AlphaPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!(entity instanceof ServerPlayer player) || !(level instanceof ServerLevel serverLevel)) return;
        ServerLevel alphaLevel = serverLevel.getServer().getLevel(ALPHA_DIMENSION);
        // Inside the Alpha Era the portal does nothing.
        if (alphaLevel == null || serverLevel == alphaLevel) return;
        // As after a crossing, standing in the portal renews the cooldown; they must step out and back in.
        if (player.isOnPortalCooldown()) {
            player.setPortalCooldown();
            return;
        }

        // Days are counted from the overworld clock, as the plea handling counts them.
        long currentDay = serverLevel.getOverworldClockTime() / 24000L;
        AlphaProgressTracker.getOrCreate(serverLevel.getServer().overworld().getDataStorage())
            .trapPlayer(player, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot(), currentDay);

        // Same x and z, standing on top of the Alpha terrain there.
        int y = alphaLevel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(player.getX()), (int) Math.floor(player.getZ()));
        player.teleport(new TeleportTransition(alphaLevel, new Vec3(player.getX(), y, player.getZ()), Vec3.ZERO,
            player.getYRot(), player.getXRot(), TeleportTransition.DO_NOTHING));
    }
}
