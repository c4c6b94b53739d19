// Stand-in for Minecraft's ChunkGenerator; by default each step does nothing.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.concurrent.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.*;
import net.minecraft.world.level.levelgen.structure.*;

public abstract class ChunkGenerator {
    private final BiomeSource biomeSource;

    protected ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }

    public BiomeSource getBiomeSource() { return biomeSource; }
    /**
     * Returns null here; in Minecraft this method is abstract and each generator supplies its
     * codec.
     */
    protected MapCodec<? extends ChunkGenerator> codec() { return null; }
    public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed) { return new ChunkGeneratorStructureState(); }
    public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunk) { return CompletableFuture.completedFuture(chunk); }
    public void buildSurface(WorldGenRegion region, StructureManager structureManager, RandomState randomState, ChunkAccess chunk) {}
    public void applyCarvers(WorldGenRegion region, long seed, RandomState randomState, BiomeManager biomeManager, StructureManager structureManager, ChunkAccess chunk) {}
    public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) {}
    public void spawnOriginalMobs(WorldGenRegion region) {}
    /**
     * These three are abstract in Minecraft; this stub fixes each at 0 for any generator that does
     * not override it.
     */
    public int getGenDepth() { return 0; }
    public int getSeaLevel() { return 0; }
    public int getMinY() { return 0; }
    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState) { return 0; }
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState randomState) { return null; }
    public void addDebugScreenInfo(List<String> info, RandomState randomState, BlockPos pos) {}
}
