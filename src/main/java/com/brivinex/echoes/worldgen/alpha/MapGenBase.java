package com.brivinex.echoes.worldgen.alpha;

import java.util.Random;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Visits every chunk within range of the target (17 x 17 = 289 for range 8) and lets the subclass
 * add what each one contributes to the target chunk.
 */
public class MapGenBase {

    protected int range = 8;
    protected Random random = new Random();

    public void generate(WorldGenLevel level, int chunkX, int chunkZ, ChunkAccess chunkAccess) {
        int chunkRange = this.range;

        // Visit every chunk within range so features starting nearby can reach into this chunk
        for (int x = chunkX - chunkRange; x <= chunkX + chunkRange; x++) {
            for (int z = chunkZ - chunkRange; z <= chunkZ + chunkRange; z++) {
                // The seed uses the chunk coordinates and the world seed and is reset before each
                // visit, so each source chunk gives the same draws whatever the visit order.
                long seed = x * 341873128712L + z * 132897987541L + level.getSeed();
                this.random.setSeed(seed);
                this.recursiveGenerate(level, x, z, chunkX, chunkZ, chunkAccess);
            }
        }
    }

    protected void recursiveGenerate(WorldGenLevel level, int x, int z, int chunkX, int chunkZ, ChunkAccess chunkAccess) {
        // Override in subclasses
    }

}
