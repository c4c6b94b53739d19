/*
 * Checks the Alpha-era chunk generator in several ways. Columns must have bedrock at the bottom,
 * stone, and both land and sea. The same layout must come back in a new world, while another world
 * seed must change the sea and caves. Chunks built on several threads must match chunks built one
 * at a time. Beach sand must follow stone height, caves must carve into air or lava but stop at
 * water, and trees must grow only on grass. Some tests drive a running game through commands;
 * others call the generator's stages directly on fresh chunks and compare them as block lists.
 */
package com.brivinex.echoes.worldgen.alpha;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;
import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.fluid.EchoesFluids;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlphaTerrainTest extends GameTest {
    /**
     * One generator over a fixed biome source, shared by the helpers and by the tests that build
     * chunks by hand; the threading test makes its own two instead.
     */
    private final AlphaChunkGenerator generator = new AlphaChunkGenerator(new BiomeSource("minecraft:fixed"));

    /**
     * Maps a vanilla block to the mod's Alpha counterpart, so tests can name blocks by their
     * vanilla constants.
     */
    private static Block alpha(Block vanilla) {
        return EchoesBlocks.ALPHA_BLOCK_MAP.get(vanilla);
    }

    /** A chunk of Alpha stone from y 1 up to top, with its surface built. */
    private ChunkAccess surfaced(int chunkX, int top) {
        // The chunk is read later over y 0 to 127; y 0 is left unfilled, and the stone's top
        // height decides which surface band buildSurface gives the column (62 and 90 in the beach
        // test).
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(chunkX, 0), 0, 128);
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 1; y <= top; y++) {
            chunk.setBlockState(new BlockPos(x, y, z), alpha(Blocks.STONE).defaultBlockState());
        }
        generator.buildSurface(new WorldGenRegion(alpha()), null, null, chunk);
        return chunk;
    }

    /**
     * Compares by block type only, so any state of that block matches.
     */
    private static boolean is(ChunkAccess chunk, int x, int y, int z, Block block) {
        return chunk.getBlockState(new BlockPos(x, y, z)).is(block);
    }

    /**
     * Collects states in x, z, y order over y 0 to 127, giving 16 * 16 * 128 = 32768 entries, so
     * two lists are equal only if every position holds an equal state.
     */
    private static List<BlockState> blocks(ChunkAccess chunk) {
        List<BlockState> blocks = new ArrayList<>();
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 128; y++) blocks.add(chunk.getBlockState(new BlockPos(x, y, z)));
        return blocks;
    }

    /** Which of 64 places far apart lie under the sea. */
    private static String sea(ServerLevel level) {
        StringBuilder sea = new StringBuilder();
        for (int x = 0; x < 512; x += 64) for (int z = 0; z < 512; z += 64) sea.append(level.getBlockState(new BlockPos(x, 63, z)).is(EchoesFluids.ALPHA_WATER_BLOCK) ? '~' : '#');
        return sea.toString();
    }

    /** The blocks of a stone chunk after the caves of the level's world seed. */
    private List<BlockState> caves(ServerLevel level) {
        // The chunk position and stone height are fixed, so between the two levels only the seed
        // passed to applyCarvers differs.
        ChunkAccess chunk = surfaced(0, 120);
        generator.applyCarvers(new WorldGenRegion(level), level.getSeed(), null, null, null, chunk);
        return blocks(chunk);
    }

    @Test
    void alphaEraHasBedrockStoneLandAndSeaTheSameInEveryNewWorld(@TempDir Path otherWorld) {
        run("tp 0 90 0 echoes_of_the_void:alpha_era");
        int land = 0, sea = 0;
        // Samples 50 columns along z = x / 2 for x from 0 to 392; each must end with bedrock at y
        // 0 and contain Alpha stone somewhere.
        for (int x = 0; x < 400; x += 8) {
            String column = run("column " + x + " " + x / 2);
            assertTrue(column.endsWith("0 echoes_of_the_void:bedrock\n") && column.contains("echoes_of_the_void:stone"), column);
            // WORLD_SURFACE_WG gives the first free y above the top block, hence the minus one;
            // water topped exactly at 63 counts as sea and a dry top above 63 counts as land, so
            // any other column counts as neither.
            int top = alpha().getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, x / 2) - 1;
            boolean water = alpha().getBlockState(new BlockPos(x, top, x / 2)).is(EchoesFluids.ALPHA_WATER_BLOCK);
            if (water && top == 63) sea++;
            if (!water && top > 63) land++;
        }
        assertTrue(land > 0 && sea > 0, "land " + land + ", sea " + sea);

        // Reads two distant columns, one at negative coordinates, here and again from a second
        // Main in a fresh temporary directory; the test needs both worlds to print identical
        // output.
        String columns = run("column 100 -30", "column -250 77");
        Main again = new Main(otherWorld);
        again.run("tp 0 90 0 echoes_of_the_void:alpha_era");
        assertEquals(columns, again.run("column 100 -30") + again.run("column -250 77"));
    }

    @Test
    void anotherWorldSeedGivesOtherLandSeaAndCaves(@TempDir Path otherWorld) {
        // The seed property is set only while the second Main is constructed and is cleared right
        // after, so later servers in the run don't see seed 5.
        System.setProperty("level-seed", "5");
        Main other = new Main(otherWorld);
        System.clearProperty("level-seed");
        ServerLevel otherAlpha = alpha(other);
        // Both the 64-point sea map and the fully carved stone chunk must differ between the two
        // worlds.
        assertNotEquals(sea(alpha()), sea(otherAlpha));
        assertFalse(caves(alpha()).equals(caves(otherAlpha)));
    }

    @Test
    void chunksGeneratedOnSeveralThreadsAtOnceMatchChunksGeneratedOneByOne() throws Exception {
        // Two separate generators, each prepared by the same createState call, so the sequential
        // reference shares no generator state with the instance used from four threads.
        AlphaChunkGenerator oneByOne = new AlphaChunkGenerator(null), shared = new AlphaChunkGenerator(null);
        oneByOne.createState(null, null, 0);
        shared.createState(null, null, 0);
        ExecutorService workers = Executors.newFixedThreadPool(4);
        List<Future<List<BlockState>>> atOnce = new ArrayList<>();
        // Submits 32 chunks along x to four worker threads, so several chunks fill, surface and
        // carve on the shared generator at the same time.
        for (int chunkX = 0; chunkX < 32; chunkX++) {
            int x = chunkX;
            atOnce.add(workers.submit(() -> generate(shared, x)));
        }
        // Futures are read in submission order and each is compared with the same chunk built
        // sequentially; a failure inside a worker surfaces from get as an ExecutionException and
        // fails the test.
        for (int chunkX = 0; chunkX < 32; chunkX++) assertTrue(generate(oneByOne, chunkX).equals(atOnce.get(chunkX).get()), "chunk " + chunkX);
        workers.shutdown();
    }

    /**
     * Runs the stages in a fixed order on a region of the Alpha level: noise fill, whose future
     * join waits on; then surface; then carvers with seed 0.
     */
    private List<BlockState> generate(AlphaChunkGenerator generator, int chunkX) {
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(chunkX, 0), 0, 128);
        generator.fillFromNoise(null, null, null, chunk).join();
        generator.buildSurface(new WorldGenRegion(alpha()), null, null, chunk);
        generator.applyCarvers(new WorldGenRegion(alpha()), 0, null, null, null, chunk);
        return blocks(chunk);
    }

    @Test
    void beachSandOnlyInTheBeachBandAndRunningOnAcrossChunkBorders() {
        int sand = 0, borderDiffers = 0;
        for (int chunkX = 0; chunkX < 16; chunkX++) {
            // Stone topped at 62 lies where sand may appear, its x-neighbour feeds the border
            // check, and stone topped at 90 is high ground whose top must be Alpha grass or air.
            ChunkAccess beach = surfaced(chunkX, 62), next = surfaced(chunkX + 1, 62), high = surfaced(chunkX, 90);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) {
                if (is(beach, x, 62, z, alpha(Blocks.SAND))) sand++;
                assertTrue(is(high, x, 90, z, alpha(Blocks.GRASS_BLOCK)) || is(high, x, 90, z, Blocks.AIR));
            }
            // Compares the last column (x 15) of each chunk with the first column (x 0) of the
            // next along all 16 z rows; 16 chunks give 256 rows.
            for (int z = 0; z < 16; z++) if (is(beach, 15, 62, z, alpha(Blocks.SAND)) != is(next, 0, 62, z, alpha(Blocks.SAND))) borderDiffers++;
        }
        assertTrue(sand > 0);
        // Only the small random jitter near the noise's zero should tell the two sides of a border apart.
        assertTrue(borderDiffers < 16, borderDiffers + " of 256 border rows differ");
    }

    @Test
    void cavesCarveStoneIntoAirAndLavaBelowTenButStopAtWater() {
        int carved = 0;
        for (int chunkX = 0; chunkX < 8; chunkX++) {
            // Each pair starts identical; the wet copy gets 36 full water columns, at x and z of
            // 0, 3, ..., 15, from y 1 to 120.
            ChunkAccess dry = surfaced(chunkX, 120), wet = surfaced(chunkX, 120);
            for (int x = 0; x < 16; x += 3) for (int z = 0; z < 16; z += 3) for (int y = 1; y <= 120; y++) {
                wet.setBlockState(new BlockPos(x, y, z), EchoesFluids.ALPHA_WATER_BLOCK.defaultBlockState());
            }
            generator.applyCarvers(new WorldGenRegion(alpha()), 0, null, null, null, dry);
            generator.applyCarvers(new WorldGenRegion(alpha()), 0, null, null, null, wet);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 1; y <= 120; y++) {
                // A carved block must be air from y 10 up and lava below y 10, and the next line
                // fails on the wrong kind for its depth; in the wet copy nothing anywhere may be
                // carved.
                if (is(dry, x, y, z, Blocks.AIR) || is(dry, x, y, z, Blocks.LAVA)) carved++;
                assertFalse(is(dry, x, y, z, y < 10 ? Blocks.AIR : Blocks.LAVA));
                assertFalse(is(wet, x, y, z, Blocks.AIR) || is(wet, x, y, z, Blocks.LAVA));
            }
        }
        assertTrue(carved > 0);
    }

    @Test
    void treesGrowOnGrassButNotOnSand() {
        // Decorates existing chunks of the test server's overworld with the Alpha generator;
        // chunks at chunk z 0 keep their own top, while chunks at z 5 get vanilla sand across y
        // 63.
        ServerLevel flat = game.server().overworld();
        int onGrass = 0;
        for (int chunkX = 0; chunkX < 10; chunkX++) {
            ChunkAccess grass = flat.getChunk(chunkX, 0, false), sand = flat.getChunk(chunkX, 5, false);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) sand.setBlockState(new BlockPos(x, 63, z), Blocks.SAND.defaultBlockState());
            generator.applyBiomeDecoration(new WorldGenRegion(flat), grass, null);
            generator.applyBiomeDecoration(new WorldGenRegion(flat), sand, null);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) {
                if (is(grass, x, 64, z, alpha(Blocks.OAK_LOG))) onGrass++;
                // A log at y 64 and Alpha dirt at y 63 must appear together in each column: no
                // trunk without dirt under it and no dirt there without a trunk.
                assertEquals(is(grass, x, 64, z, alpha(Blocks.OAK_LOG)), is(grass, x, 63, z, alpha(Blocks.DIRT)));
                assertFalse(is(sand, x, 64, z, alpha(Blocks.OAK_LOG)));
            }
        }
        // At least one trunk on the grass chunks shows that decoration placed trees at all.
        assertTrue(onGrass > 0);
    }
}
