// Stand-in for Minecraft's flat world generator: bedrock at y 0, stone to 59, dirt to 62, grass at 63.
package net.minecraft.world.level.levelgen;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.blending.*;

public class FlatLevelSource extends ChunkGenerator {
    /**
     * Takes no layer settings; Minecraft's flat generator builds its layers from the settings it
     * is given.
     */
    public FlatLevelSource() { super(new BiomeSource("minecraft:fixed")); }

    @Override public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunk) {
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 64; y++) {
            chunk.setBlockState(new BlockPos(x, y, z), (y == 0 ? Blocks.BEDROCK : y < 60 ? Blocks.STONE : y < 63 ? Blocks.DIRT : Blocks.GRASS_BLOCK).defaultBlockState());
        }
        return CompletableFuture.completedFuture(chunk);
    }
}
