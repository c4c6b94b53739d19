// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Carries no hit face.
 */
public record BlockHitResult(Vec3 location, BlockPos blockPos) {
    public BlockPos getBlockPos() { return blockPos; }
}
