// Stand-in for Minecraft's BlockHitResult: where a use hits a block (always its top face here).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 location, BlockPos blockPos) {
    public BlockPos getBlockPos() { return blockPos; }
}
