// Stand-in for Minecraft's WorldGenRegion.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

/**
 * Unlike Minecraft's region, which covers only the chunks being generated, this stub reads and
 * writes any chunk of the level, ignores the flags and always reports success.
 */
public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;

    public WorldGenRegion(ServerLevel level) { this.level = level; }

    @Override public long getSeed() { return level.getSeed(); }
    @Override public int getMinY() { return level.getMinY(); }
    @Override public int getHeight() { return level.getHeight(); }
    @Override public BlockState getBlockState(BlockPos pos) { return level.getChunk(pos.getX() >> 4, pos.getZ() >> 4, false).getBlockState(pos); }
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) { level.getChunk(pos.getX() >> 4, pos.getZ() >> 4, false).setBlockState(pos, state); return true; }
    @Override public int getHeight(Heightmap.Types type, int x, int z) { return level.getChunk(x >> 4, z >> 4, false).getHeight(type, x, z); }
}
