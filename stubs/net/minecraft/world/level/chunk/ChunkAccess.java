// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public class ChunkAccess {
    private final ChunkPos pos;
    private final int minY, height;
    private final BlockState[] blocks;
    public boolean decorated;

    public ChunkAccess(ChunkPos pos, int minY, int height) {
        this.pos = pos;
        this.minY = minY;
        this.height = height;
        blocks = new BlockState[256 * height];
        Arrays.fill(blocks, Blocks.AIR.defaultBlockState());
    }

    public ChunkPos getPos() { return pos; }
    private int index(int x, int y, int z) { return ((y - minY) * 16 + (z & 15)) * 16 + (x & 15); }
    public BlockState getBlockState(BlockPos p) { return p.getY() < minY || p.getY() >= minY + height ? Blocks.AIR.defaultBlockState() : blocks[index(p.getX(), p.getY(), p.getZ())]; }

    public BlockState setBlockState(BlockPos p, BlockState state) {
        if (p.getY() < minY || p.getY() >= minY + height) return null;
        BlockState old = blocks[index(p.getX(), p.getY(), p.getZ())];
        blocks[index(p.getX(), p.getY(), p.getZ())] = state;
        return old;
    }

    /**
     * Scans the column on each call instead of reading a stored heightmap as Minecraft does.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = minY + height - 1; y >= minY; y--) if (type.isOpaque().test(blocks[index(x, y, z)])) return y + 1;
        return minY;
    }
}
