// Stand-in for Minecraft's WorldGenLevel: the block access world generation gets.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends LevelHeightAccessor {
    long getSeed();
    BlockState getBlockState(BlockPos pos);
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    int getHeight(Heightmap.Types type, int x, int z);
}
