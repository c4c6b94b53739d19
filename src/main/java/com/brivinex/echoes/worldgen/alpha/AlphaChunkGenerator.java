/*
 * Generates chunks for a world that is 128 blocks high, across the game's generation stages.
 * fillFromNoise expands a coarse 5x17x5 grid of seeded noise into stone, water and air.
 * buildSurface lays bedrock and covers exposed stone with grass, dirt, sand or gravel.
 * applyCarvers runs the cave generator, and applyBiomeDecoration runs the standard decoration,
 * adds a few trees and swaps each mapped block for its Alpha counterpart. initNoise rebuilds the
 * noise generators from the world seed once, guarded by the initialized flag. The synchronized
 * methods share this object's lock because they fill buffers that are kept in fields and reused
 * between chunks.
 */
package com.brivinex.echoes.worldgen.alpha;

import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.fluid.EchoesFluids;
import com.brivinex.echoes.worldgen.alpha.noise.NoiseGeneratorOctaves;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;

/**
 * Builds 128-block-tall terrain with sea level 64. The same 128 is also written directly into
 * fillFromNoise, buildSurface and the tree code, so it must change together with getGenDepth.
 */
public class AlphaChunkGenerator extends ChunkGenerator {
    /**
     * Only the biome source is serialized; all noise is rebuilt from the world seed when the
     * level is created.
     */
    public static final MapCodec<AlphaChunkGenerator> CODEC = RecordCodecBuilder
                    .mapCodec(
                    instance -> instance
                                    .group(BiomeSource.CODEC
                                                    .fieldOf("biome_source")
                                                    .forGetter(ChunkGenerator::getBiomeSource))
                                    .apply(instance, instance.stable(AlphaChunkGenerator::new)));

    
    /**
     * The min and max limit noises are 3D and supply the two density values that mainPerlinNoise
     * blends between for each sample.
     */
    private NoiseGeneratorOctaves minLimitPerlinNoise;
    private NoiseGeneratorOctaves maxLimitPerlinNoise;
    private NoiseGeneratorOctaves mainPerlinNoise;
    /**
     * depthNoise and scaleNoise are 2D and give one value per x/z column, which shapes how high
     * and how steep that column's terrain is.
     */
    private NoiseGeneratorOctaves depthNoise;
    private NoiseGeneratorOctaves scaleNoise;
    /**
     * beachNoise supplies both the sand and gravel masks in buildSurface, and surfaceNoise sets
     * how deep the soil is.
     */
    private NoiseGeneratorOctaves beachNoise;
  
    private NoiseGeneratorOctaves surfaceNoise;

    // The buffers are reused from chunk to chunk, so the steps that fill them are synchronized:
    // the game generates chunks on several worker threads at once.
    private double[] noiseArray;
    private double[] mainNoiseBuffer;
    private double[] minLimitNoiseBuffer;
    private double[] maxLimitNoiseBuffer;
    private double[] scaleNoiseBuffer;
    private double[] depthNoiseBuffer;


    /**
     * Each surface array holds 16x16 values, one per block column of a chunk, read as x * 16 + z.
     */
    private double[] sandNoise = new double[256];
    private double[] gravelNoise = new double[256]; 
    private double[] soilNoise = new double[256];

    public AlphaChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
        // Fixed seeds make every noise field non-null before createState runs; initNoise later
        // replaces all seven.
        this.minLimitPerlinNoise = new NoiseGeneratorOctaves(new Random(16L), 16);
        this.maxLimitPerlinNoise = new NoiseGeneratorOctaves(new Random(16L), 16);
        this.mainPerlinNoise = new NoiseGeneratorOctaves(new Random(8L), 8);
        this.depthNoise = new NoiseGeneratorOctaves(new Random(4L), 4);
        this.scaleNoise = new NoiseGeneratorOctaves(new Random(4L), 4);
        this.beachNoise = new NoiseGeneratorOctaves(new Random(4L), 4);
        this.surfaceNoise = new NoiseGeneratorOctaves(new Random(4L), 4);
    }

    /**
     * Stays false until the first initNoise call, so only the first seed passed in takes effect.
     */
    private boolean initialized = false;

    /**
     * All seven generators draw from one Random in this fixed order, so reordering them or
     * changing an octave count changes the terrain of every seed.
     */
    private void initNoise(long seed) {
        if (initialized) return;
        Random random = new Random(seed);
        this.minLimitPerlinNoise = new NoiseGeneratorOctaves(random, 16);
        this.maxLimitPerlinNoise = new NoiseGeneratorOctaves(random, 16);
        this.mainPerlinNoise = new NoiseGeneratorOctaves(random, 8);
        this.depthNoise = new NoiseGeneratorOctaves(random, 10); 
        this.scaleNoise = new NoiseGeneratorOctaves(random, 16);
        this.beachNoise = new NoiseGeneratorOctaves(random, 4);
        this.surfaceNoise = new NoiseGeneratorOctaves(random, 4);
        this.initialized = true;
    }

    /**
     * The level calls this once with its world seed before any chunk is generated, so the noise
     * that fillFromNoise reads comes from that seed.
     */
    @Override
    public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed) {
        // Any later initNoise calls from buildSurface or applyBiomeDecoration then return at once.
        initNoise(seed);
        return super.createState(structureSets, randomState, seed);
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        // The serialized form therefore carries only the biome source.
        return CODEC;
    }



    @Override
    public synchronized CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState,
            StructureManager structureManager, ChunkAccess chunkAccess) {

        int chunkX = chunkAccess.getPos().x();
        int chunkZ = chunkAccess.getPos().z();

        // A chunk is 4 cells across in x and z, each 4 blocks wide, giving 16 blocks. It is 16
        // cells high, each 8 blocks tall, giving 128 blocks. Five and seventeen samples cover the
        // cell corners on both far edges.
        byte xSize = 4;
        
        int xSamples = xSize + 1;
        byte ySamples = 17;
        int zSamples = xSize + 1;
        
        // Offsets are in sample units. Chunk 0 reads x samples 0 to 4 and chunk 1 reads 4 to 8, so
        // neighbouring chunks share their border samples and the terrain meets without seams.
        this.noiseArray = this.initializeNoiseField(this.noiseArray, chunkX * xSize, 0, chunkZ * xSize, xSamples, ySamples, zSamples);
        
        // Stone must be a key of ALPHA_BLOCK_MAP. buildSurface only adds a surface on top of this
        // same block.
        BlockState stone = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.STONE).defaultBlockState();
        BlockState water = EchoesFluids.ALPHA_WATER_BLOCK.defaultBlockState();

        for (int i = 0; i < xSize; i++) {
            for (int j = 0; j < xSize; j++) {
                for (int k = 0; k < 16; k++) {
                    // 0.125 is one eighth, one step per block of an 8-block-tall cell.
                    double yStep = 0.125;

                    // Trilinear interpolation of the coarse noise grid into 4x8x4 block cells
                    double corner00 = this.noiseArray[((i + 0) * zSamples + j + 0) * ySamples + k + 0];
                    // The grid is stored x first, then z, then y: index = (x * 5 + z) * 17 + y.
                    // The first digit of a corner name is the x offset and the second is the z
                    // offset.
                    double corner01 = this.noiseArray[((i + 0) * zSamples + j + 1) * ySamples + k + 0];
                    double corner10 = this.noiseArray[((i + 1) * zSamples + j + 0) * ySamples + k + 0];
                    double corner11 = this.noiseArray[((i + 1) * zSamples + j + 1) * ySamples + k + 0];
                    
                    // Per-block change along y at the four x/z corners. Adding it once per yInCell
                    // walks the 8 blocks from sample k to k + 1.
                    double dy00 = (this.noiseArray[((i + 0) * zSamples + j + 0) * ySamples + k + 1] - corner00) * yStep;
                    double dy01 = (this.noiseArray[((i + 0) * zSamples + j + 1) * ySamples + k + 1] - corner01) * yStep;
                    double dy10 = (this.noiseArray[((i + 1) * zSamples + j + 0) * ySamples + k + 1] - corner10) * yStep;
                    double dy11 = (this.noiseArray[((i + 1) * zSamples + j + 1) * ySamples + k + 1] - corner11) * yStep;

                    // The corner values are advanced after each layer, so they always hold the
                    // density at height yInCell.
                    for (int yInCell = 0; yInCell < 8; yInCell++) {
                        // 0.25 steps across the 4 blocks of a cell, first in x (dx0, dx1) and then
                        // in z (dz).
                        double xStep = 0.25;
                        // edge0 runs along the cell's near z side and edge1 along its far z side,
                        // each advanced by a quarter of the x difference per block.
                        double edge0 = corner00;
                        double edge1 = corner01;
                        double dx0 = (corner10 - corner00) * xStep;
                        double dx1 = (corner11 - corner01) * xStep;

                        for (int xInCell = 0; xInCell < 4; xInCell++) {
                            double zStep = 0.25;
                            // The z walk starts on edge0 and reaches edge1 after four quarter
                            // steps. The far edge itself is the next cell's start and is never
                            // written here.
                            double density = edge0; 
                            double dz = (edge1 - edge0) * zStep;

                            for (int zInCell = 0; zInCell < 4; zInCell++) {
                                int x = i * 4 + xInCell;
                                int y = k * 8 + yInCell;
                                int z = j * 4 + zInCell;

                                // Air is the default. Water fills y 0 to 63, below sea level 64,
                                // and positive density then overrides both with stone, so caves
                                // cut later under the sea are not pre-filled.
                                BlockState state = Blocks.AIR.defaultBlockState();

                                if (y < getSeaLevel()) {
                                    state = water;
                                }

                                if (density > 0.0) {
                                    state = stone;
                                }
                                
                                chunkAccess.setBlockState(new BlockPos(x, y, z), state);
                                
                                // Advanced after the block is set, so the first block of each row
                                // takes the edge value unchanged.
                                density += dz;
                            }

                            edge0 += dx0;
                            edge1 += dx1;
                        }

                        corner00 += dy00;
                        corner01 += dy01;
                        corner10 += dy10;
                        corner11 += dy11;
                    }
                }
            }
        }

        return CompletableFuture.completedFuture(chunkAccess);
    }

    /**
     * Returns values in the same x, z, y order that fillFromNoise reads. A new array is allocated
     * only when outArray is null, so a reused array must already hold xSize * ySize * zSize
     * entries.
     */
    private double[] initializeNoiseField(double[] outArray, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize) {
        if (outArray == null) {
            outArray = new double[xSize * ySize * zSize];
        }

        // Scale factors
        double coordScaleXZ = 684.412;
        double coordScaleY = 684.412;
        
        // Each buffer is stored back so the next call passes it in again. The 2D buffers hold one
        // value per x/z column and are read with columnIndex. The 3D buffers hold one value per
        // sample and are read with sampleIndex.
        this.depthNoiseBuffer = this.depthNoise.generateNoiseSlab(this.depthNoiseBuffer, xOffset, zOffset, xSize, zSize, 1.121, 1.121, 0.5);
        this.scaleNoiseBuffer = this.scaleNoise.generateNoiseSlab(this.scaleNoiseBuffer, xOffset, zOffset, xSize, zSize, 200.0, 200.0, 0.5);
        // The main noise is given one eightieth of the horizontal scale and one hundred sixtieth
        // of the vertical scale passed to the limit noises.
        this.mainNoiseBuffer = this.mainPerlinNoise.generateNoiseOctaves(this.mainNoiseBuffer, xOffset, yOffset, zOffset, xSize, ySize, zSize, coordScaleXZ / 80.0, coordScaleY / 160.0, coordScaleXZ / 80.0);
        this.minLimitNoiseBuffer = this.minLimitPerlinNoise.generateNoiseOctaves(this.minLimitNoiseBuffer, xOffset, yOffset, zOffset, xSize, ySize, zSize, coordScaleXZ, coordScaleY, coordScaleXZ);
        this.maxLimitNoiseBuffer = this.maxLimitPerlinNoise.generateNoiseOctaves(this.maxLimitNoiseBuffer, xOffset, yOffset, zOffset, xSize, ySize, zSize, coordScaleXZ, coordScaleY, coordScaleXZ);

        // columnIndex moves on once per x/z column and sampleIndex once per y sample, so by the
        // end they equal xSize * zSize and the full sample count.
        int sampleIndex = 0;
        int columnIndex = 0;
        
        for (int i = 0; i < xSize; i++) {
            for (int k = 0; k < zSize; k++) {
                // Fixed temperature/rainfall
                double temp = 0.5;
                double hum = 0.5;
                double tempHum = temp * hum;
                double falloff = 1.0 - tempHum;
                falloff *= falloff;
                falloff *= falloff;
                falloff = 1.0 - falloff;
                
                // Example: a depth noise of 0 gives 256 / 512 = 0.5, which the falloff scales to
                // about 0.342.
                double depthValue = (this.depthNoiseBuffer[columnIndex] + 256.0) / 512.0;
                depthValue *= falloff;

                if (depthValue > 1.0) {
                    depthValue = 1.0;
                }

                // Negative noise is mirrored and shrunk to 30 percent, so lowland is rarer than
                // highland. A noise of 8000 gives 1, then 1 * 3 - 2 = 1.
                double scaleValue = this.scaleNoiseBuffer[columnIndex] / 8000.0;

                if (scaleValue < 0.0) {
                    scaleValue = -scaleValue * 0.3;
                }

                scaleValue = scaleValue * 3.0 - 2.0;

                // Example: a noise of 0 gives -2, halved to -1, then -1 / 1.4 / 2 is about -0.357.
                // The depth is zeroed, so the column uses the smallest depth, 0.5, after the add
                // below.
                if (scaleValue < 0.0) {
                    scaleValue /= 2.0;

                    if (scaleValue < -1.0) {
                        scaleValue = -1.0;
                    }

                    scaleValue /= 1.4;
                    scaleValue /= 2.0;
                    depthValue = 0.0;
                } else {
                    if (scaleValue > 1.0) {
                        scaleValue = 1.0;
                    }

                    // A positive value is capped at 1 and then divided, so the largest is 0.125.
                    scaleValue /= 8.0;
                }

                if (depthValue < 0.0) {
                    depthValue = 0.0;
                }

                // The floor of 0.5 keeps the division below from ever being by zero.
                depthValue += 0.5;
                scaleValue = scaleValue * ySize / 16.0;
                // With 17 samples the centre is 8.5 sample steps up. Example: -0.357 * 17 / 16 is
                // about -0.379, which lowers midHeight to about 6.98.
                double midHeight = ySize / 2.0 + scaleValue * 4.0;
                columnIndex++;

                for (int y = 0; y < ySize; y++) {
                    double noiseValue = 0.0;
                    // Example: with depth 0.5 and midHeight 6.98, sample 10 gives 3.02 * 12 / 0.5,
                    // about 72.5, which is subtracted. Sample 0 gives about -167.5, times 4 is
                    // -670, which makes it solid.
                    double offsetValue = (y - midHeight) * 12.0 / depthValue;
                    
                    if (offsetValue < 0.0) {
                        offsetValue *= 4.0;
                    }

                    double minLimit = this.minLimitNoiseBuffer[sampleIndex] / 512.0;
                    double maxLimit = this.maxLimitNoiseBuffer[sampleIndex] / 512.0;
                    
                    // A main noise of 0 gives 0.5, exactly halfway between the two limits. Below
                    // -10 or above 10 the blend clamps to one limit outright.
                    double blendFactor = (this.mainNoiseBuffer[sampleIndex] / 10.0 + 1.0) / 2.0;

                    if (blendFactor < 0.0) {
                        noiseValue = minLimit;
                    } else if (blendFactor > 1.0) {
                        noiseValue = maxLimit;
                    } else {
                        noiseValue = minLimit + (maxLimit - minLimit) * blendFactor;
                    }

                    noiseValue -= offsetValue;

                    // With 17 samples this covers samples 14, 15 and 16, with topFade 1/3, 2/3 and
                    // 1. The top sample becomes exactly -10, so the block layers near 128 stay
                    // open.
                    if (y > ySize - 4) {
                        double topFade = (y - (ySize - 4)) / 3.0F;
                        noiseValue = noiseValue * (1.0 - topFade) + -10.0 * topFade;
                    }

                    outArray[sampleIndex] = noiseValue;
                    sampleIndex++;
                }
            }
        }

        return outArray;
    }
    @Override
    public void applyBiomeDecoration(WorldGenLevel worldGenLevel, ChunkAccess chunkAccess,
            StructureManager structureManager) {
        // Decoration can run in a level where createState has not yet seeded the noise, so seeding
        // happens here from the level instead.
        if (!initialized) {
            initNoise(worldGenLevel.getSeed());
        }

        // The standard decoration runs first, so anything it places is also caught by the remap
        // below.
        super.applyBiomeDecoration(worldGenLevel, chunkAccess, structureManager);

        // Use a stable random seed for this chunk
        int chunkX = chunkAccess.getPos().x();
        int chunkZ = chunkAccess.getPos().z();
        // The multipliers and the world seed make each chunk's tree draws repeatable for that
        // world, whatever order chunks are decorated in.
        Random treeRandom = new Random(chunkX * 341873128712L + chunkZ * 132897987541L + worldGenLevel.getSeed());

        // Number of trees to attempt per chunk
        int treeCount = 0;
        // nextInt(10) is below 4 for 4 of its 10 values, so 40 percent of chunks attempt one or
        // two trees.
        if (treeRandom.nextInt(10) < 4) {
            treeCount = treeRandom.nextInt(2) + 1; // 1-2 trees
        }

        for (int t = 0; t < treeCount; t++) {
            int tx = chunkAccess.getPos().getMinBlockX() + treeRandom.nextInt(16);
            int tz = chunkAccess.getPos().getMinBlockZ() + treeRandom.nextInt(16);
            // The WORLD_SURFACE_WG height is the first free y above the column's top block, so the
            // tree's base sits on the surface block.
            int ty = worldGenLevel.getHeight(Heightmap.Types.WORLD_SURFACE_WG, tx, tz);

            generateAlphaTree(worldGenLevel, treeRandom, tx, ty, tz);
        }

        // Remap all blocks in the chunk to their Alpha versions
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // Every column position of the chunk is checked over the level's full height. Blocks with
        // no entry in ALPHA_BLOCK_MAP are left as they are, and flag 3 updates neighbours and
        // clients.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = worldGenLevel.getMinY(); y < worldGenLevel.getMaxY(); y++) {
                    mutable.set(chunkAccess.getPos().getMinBlockX() + x, y, chunkAccess.getPos().getMinBlockZ() + z);
                    BlockState state = worldGenLevel.getBlockState(mutable);

                    if (EchoesBlocks.ALPHA_BLOCK_MAP.containsKey(state.getBlock())) {
                        worldGenLevel.setBlock(mutable, EchoesBlocks.ALPHA_BLOCK_MAP.get(state.getBlock()).defaultBlockState(), 3);
                    }
                }
            }
        }
    }

    /**
     * Alpha-style tree generator.
     * Places a layered leaf canopy first, then builds the trunk from the ground up.
     */
    private void generateAlphaTree(WorldGenLevel level, Random random, int x, int y, int z) {
        // nextInt(3) gives 0 to 2.
        int height = random.nextInt(3) + 4; // trees are 4-6 tall

        // Rejects a base below 1 and any tree whose top, one block above the trunk, would pass y
        // 127.
        if (y < 1 || y + height + 1 > 128) {
            return;
        }

        // Check surrounding area
        BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos();
        boolean canFit = true;

        // The base level is checked alone. Each level above it is checked as a 3x3, and the three
        // highest levels, from y + height - 1 to y + height + 1, as a 5x5. Example: height 4 at y
        // 64 gives 64 alone, 65 and 66 at 3x3, and 67 to 69 at 5x5.
        for (int y1 = y; y1 <= y + 1 + height; y1++) {
            int radius = 1;
            if (y1 == y) radius = 0;
            if (y1 >= y + 1 + height - 2) radius = 2;

            for (int x1 = x - radius; x1 <= x + radius && canFit; x1++) {
                for (int z1 = z - radius; z1 <= z + radius && canFit; z1++) {
                    mpos.set(x1, y1, z1);
                    BlockState bs = level.getBlockState(mpos);
                    // Leaves of either kind count as free space, so canopies of nearby trees may
                    // overlap.
                    if (!bs.isAir() && !bs.is(EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.OAK_LEAVES)) && !bs.is(Blocks.OAK_LEAVES)) {
                        canFit = false;
                    }
                }
            }
        }

        if (!canFit) return;

        mpos.set(x, y - 1, z);
        BlockState soil = level.getBlockState(mpos);
        BlockState grass = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRASS_BLOCK).defaultBlockState();
        BlockState dirt = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DIRT).defaultBlockState();
        BlockState log = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.OAK_LOG).defaultBlockState();
        BlockState leaves = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.OAK_LEAVES).defaultBlockState();

        // Grass or dirt of either kind is accepted. The extra height test repeats the bound above
        // with one block more headroom.
        if ((soil.is(grass.getBlock()) || soil.is(dirt.getBlock()) || soil.is(Blocks.GRASS_BLOCK) || soil.is(Blocks.DIRT)) && y < 128 - height - 1) {
            level.setBlock(mpos, dirt, 3); // Ensure ground is dirt below trunk

            // Build leaf canopy
            for (int y1 = y - 3 + height; y1 <= y + height; y1++) {
                int distFromTop = y1 - (y + height);
                int radius = 1 - distFromTop / 2;

                for (int x1 = x - radius; x1 <= x + radius; x1++) {
                    int xDist = x1 - x;
                    for (int z1 = z - radius; z1 <= z + radius; z1++) {
                        int zDist = z1 - z;
                        // Only corner blocks, where both offsets equal the radius, are filtered:
                        // they are left out on the top layer and kept on a coin flip elsewhere.
                        // The short-circuit means random is drawn only at corners.
                        if (Math.abs(xDist) != radius || Math.abs(zDist) != radius || (random.nextInt(2) != 0 && distFromTop != 0)) {
                            mpos.set(x1, y1, z1);
                            // Only air or Alpha leaves are replaced, so the canopy never
                            // overwrites terrain or other blocks.
                            if (level.getBlockState(mpos).isAir() || level.getBlockState(mpos).is(leaves.getBlock())) {
                                level.setBlock(mpos, leaves, 3);
                            }
                        }
                    }
                }
            }

            // Build trunk
            for (int y1 = 0; y1 < height; y1++) {
                // The trunk spans y to y + height - 1 and replaces the leaves the canopy put in
                // its column. The top canopy layer, at y + height, keeps its centre leaf.
                mpos.set(x, y + y1, z);
                BlockState bs = level.getBlockState(mpos);
                if (bs.isAir() || bs.is(leaves.getBlock()) || bs.is(Blocks.OAK_LEAVES)) {
                    level.setBlock(mpos, log, 3);
                }
            }
        }
    }

    @Override
    public synchronized void buildSurface(WorldGenRegion worldGenRegion, StructureManager structureManager,
            RandomState randomState, ChunkAccess chunkAccess) {
        // Surface building can run before createState, so it seeds the noise itself if needed.
        initNoise(worldGenRegion.getSeed());

        int chunkX = chunkAccess.getPos().x();
        int chunkZ = chunkAccess.getPos().z();

        // This Random does not include the world seed, so the random jitter below repeats per
        // chunk position in every world. Only the noise depends on the seed.
        Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);

        this.sandNoise = this.beachNoise.generateNoiseSlab(this.sandNoise, chunkX * 16, chunkZ * 16, 16, 16, 0.03125, 0.03125, 1.0);
        // The sand and gravel masks both come from beachNoise and differ only in the last
        // argument.
        this.gravelNoise = this.beachNoise.generateNoiseSlab(this.gravelNoise, chunkX * 16, chunkZ * 16, 16, 16, 0.03125, 0.03125, 109.0);
        this.soilNoise = this.surfaceNoise.generateNoiseSlab(this.soilNoise, chunkX * 16, chunkZ * 16, 16, 16, 0.0625, 0.0625, 1.0);

        BlockState dirt = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DIRT).defaultBlockState();
        BlockState grass = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRASS_BLOCK).defaultBlockState();
        BlockState stone = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.STONE).defaultBlockState();
        BlockState bedrock = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.BEDROCK).defaultBlockState();
        // Sand and gravel fall back to the standard blocks when the map has no entry for them.
        BlockState sandBlock = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.SAND) != null ? EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.SAND).defaultBlockState() : Blocks.SAND.defaultBlockState();
        BlockState gravelBlock = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRAVEL) != null ? EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRAVEL).defaultBlockState() : Blocks.GRAVEL.defaultBlockState();

        BlockState water = EchoesFluids.ALPHA_WATER_BLOCK.defaultBlockState();
        
        int seaLevel = getSeaLevel();

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The random term adds up to 0.2, so columns just below zero noise can still get a
                // beach.
                boolean hasSandBeach = sandNoise[x * 16 + z] + random.nextDouble() * 0.2 > 0.0;
                boolean hasGravelBeach = gravelNoise[x * 16 + z] + random.nextDouble() * 0.2 > 0.0;
                // Example: a soil noise of 0 gives depth 3. A noise of -12 gives -4 + 3 = -1,
                // which is at most 0, so the column gets bare stone.
                int depth = (int)(this.soilNoise[x * 16 + z] / 3.0 + 3.0 + random.nextDouble() * 0.25);
                // -1 means the next stone found lies directly under air and is the column's
                // surface. A positive value counts the filler blocks still to place.
                int run = -1;
                BlockState topBlock = grass;
                BlockState fillerBlock = dirt;

                // Loop from top down
                for (int y = 127; y >= 0; y--) {
                    BlockPos pos = new BlockPos(x, y, z);
                    
                    // Bedrock
                    if (y <= random.nextInt(5)) {
                        chunkAccess.setBlockState(pos, bedrock);
                    } else {
                        BlockState current = chunkAccess.getBlockState(pos);
                        
                        // Skip air
                        if (current.isAir()) {
                            // Water is neither air nor stone and leaves run unchanged, so the
                            // first stone under a lake is still treated as the surface.
                            run = -1;
                            continue;
                        }
                        
                        // Only stone gets a surface layer
                        if (current.is(stone.getBlock())) {
                            if (run == -1) {
                                if (depth <= 0) {
                                    topBlock = Blocks.AIR.defaultBlockState();
                                    fillerBlock = stone;
                                } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                                    // Beach logic
                                    topBlock = grass;
                                    fillerBlock = dirt;
                                    
                                    if (hasGravelBeach) {
                                        topBlock = Blocks.AIR.defaultBlockState();
                                        fillerBlock = gravelBlock;
                                    }
                                    // Sand is checked after gravel, so it wins when both masks are
                                    // on.
                                    if (hasSandBeach) {
                                        topBlock = sandBlock;
                                        fillerBlock = sandBlock;
                                    }
                                }
                                
                                // A missing top block below sea level is filled with water rather
                                // than left as a hole.
                                if (y < seaLevel && topBlock.isAir()) {
                                    topBlock = water;
                                }
                                
                                run = depth;
                                
                                // Surfaces at y 63 and above get the top block. Deeper ones, such
                                // as a seabed at y 50, get the filler block, so underwater floors
                                // are dirt, sand or gravel and not grass.
                                if (y >= seaLevel - 1) {
                                    chunkAccess.setBlockState(pos, topBlock);
                                } else {
                                    chunkAccess.setBlockState(pos, fillerBlock);
                                }
                            } else if (run > 0) {
                                run--;
                                chunkAccess.setBlockState(pos, fillerBlock);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One cave generator per chunk generator, used under this object's lock in applyCarvers.
     */
    private final MapGenCaves caveGenerator = new MapGenCaves();

    @Override
    public synchronized void applyCarvers(WorldGenRegion worldGenRegion, long seed, RandomState randomState,
            BiomeManager biomeManager, StructureManager structureManager, ChunkAccess chunkAccess) {
        // The region and chunk coordinates are passed through, and the cave generator writes into
        // chunkAccess.
        caveGenerator.generate(worldGenRegion, chunkAccess.getPos().x(), chunkAccess.getPos().z(), chunkAccess);
    }

    /**
     * No mobs are placed during generation.
     */
    @Override
    public void spawnOriginalMobs(WorldGenRegion worldGenRegion) {
    }

    @Override
    public int getGenDepth() {
        // Together with getMinY of 0, this gives the y range 0 to 127 that the other methods
        // assume.
        return 128; // Alpha height limit
    }

    @Override
    public int getSeaLevel() {
        // fillFromNoise fills water up to 63, and buildSurface uses this value for its beach band
        // and its choice between top and filler blocks.
        return 64;
    }

    @Override
    public int getMinY() {
        return 0;
    }

    @Override
    public int getBaseHeight(int x, int z, Heightmap.Types heightmap, LevelHeightAccessor levelHeightAccessor,
            RandomState randomState) {
        // The same height is returned for every column and heightmap type, whatever terrain the
        // noise produces.
        return 64; // Approximate
    }

    @Override
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor levelHeightAccessor,
            RandomState randomState) {
        // A column starting at y 0 that holds no block states, whatever the coordinates.
        return new NoiseColumn(0, new BlockState[0]);
    }

    /**
     * No lines are added to the debug screen.
     */
    @Override
    public void addDebugScreenInfo(List<String> list, RandomState randomState, BlockPos blockPos) {
    }

}
