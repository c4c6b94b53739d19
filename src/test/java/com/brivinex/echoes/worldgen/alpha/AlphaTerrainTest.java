package com.brivinex.echoes.worldgen.alpha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brivinex.echoes.GameTest;
import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.fluid.EchoesFluids;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlphaTerrainTest extends GameTest {
    private final AlphaChunkGenerator generator = new AlphaChunkGenerator(new BiomeSource("minecraft:fixed"));

    private static Block alpha(Block vanilla) {
        return EchoesBlocks.ALPHA_BLOCK_MAP.get(vanilla);
    }

    @Test
    void alphaEraHasBedrockStoneAndLandAndSeaTheSameInEveryNewWorld(@TempDir Path otherWorld) {
        run("tp 0 90 0 echoes_of_the_void:alpha_era");
        assertEquals(alpha(), player().level());
        int land = 0, sea = 0;
        for (int x = 0; x < 400; x += 8) {
            String column = run("column " + x + " " + x / 2);
            assertTrue(column.endsWith("0 echoes_of_the_void:bedrock\n") && column.contains("echoes_of_the_void:stone"), column);
            int top = alpha().getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, x / 2) - 1;
            Block surface = alpha().getBlockState(new BlockPos(x, top, x / 2)).getBlock();
            if (surface == EchoesFluids.ALPHA_WATER_BLOCK && top == 63) sea++;
            if (top > 63 && surface != EchoesFluids.ALPHA_WATER_BLOCK) land++;
        }
        assertTrue(land > 0 && sea > 0, "land " + land + ", sea " + sea);

        String columns = run("column 100 -30", "column -250 77");
        Main again = new Main(otherWorld);
        again.run("tp 0 90 0 echoes_of_the_void:alpha_era");
        assertEquals(columns, again.run("column 100 -30") + again.run("column -250 77"));
    }

    private static ChunkAccess stoneChunk(int chunkX, int top) {
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(chunkX, 0), 0, 128);
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 1; y <= top; y++) {
            chunk.setBlockState(new BlockPos(x, y, z), alpha(Blocks.STONE).defaultBlockState());
        }
        return chunk;
    }

    private static int count(ChunkAccess chunk, int y, Block block) {
        int found = 0;
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) if (chunk.getBlockState(new BlockPos(x, y, z)).is(block)) found++;
        return found;
    }

    @Test
    void sandAndGravelOnlyInTheBeachBand() {
        int sandOnBeach = 0;
        for (int chunkX = 0; chunkX < 8; chunkX++) {
            ChunkAccess beach = stoneChunk(chunkX, 62), high = stoneChunk(chunkX, 90);
            generator.buildSurface(new WorldGenRegion(alpha()), null, null, beach);
            generator.buildSurface(new WorldGenRegion(alpha()), null, null, high);
            sandOnBeach += count(beach, 62, alpha(Blocks.SAND));
            assertEquals(0, count(high, 90, alpha(Blocks.SAND)) + count(high, 90, alpha(Blocks.GRAVEL)));
            assertEquals(256, count(high, 90, alpha(Blocks.GRASS_BLOCK)) + count(high, 90, Blocks.AIR));
        }
        assertTrue(sandOnBeach > 0);
    }

    @Test
    void beachSandRunsOnAcrossChunkBorders() {
        int borderRows = 0, differ = 0;
        for (int chunkX = 0; chunkX < 16; chunkX++) {
            ChunkAccess west = stoneChunk(chunkX, 62), east = stoneChunk(chunkX + 1, 62);
            generator.buildSurface(new WorldGenRegion(alpha()), null, null, west);
            generator.buildSurface(new WorldGenRegion(alpha()), null, null, east);
            for (int z = 0; z < 16; z++) {
                boolean westSand = west.getBlockState(new BlockPos(15, 62, z)).is(alpha(Blocks.SAND)), eastSand = east.getBlockState(new BlockPos(0, 62, z)).is(alpha(Blocks.SAND));
                borderRows++;
                if (westSand != eastSand) differ++;
            }
        }
        // Only the 0.2 random jitter near the noise's zero should tell the two sides apart.
        assertTrue(differ < borderRows / 16, differ + " of " + borderRows + " border rows differ");
    }

    @Test
    void cavesCarveStoneIntoAirAndLavaBelowTenButStopAtWater() {
        int carved = 0;
        for (int chunkX = 0; chunkX < 8; chunkX++) {
            ChunkAccess dry = stoneChunk(chunkX, 120), wet = stoneChunk(chunkX, 120);
            for (int x = 0; x < 16; x += 3) for (int z = 0; z < 16; z += 3) for (int y = 1; y <= 120; y++) {
                wet.setBlockState(new BlockPos(x, y, z), EchoesFluids.ALPHA_WATER_BLOCK.defaultBlockState());
            }
            generator.applyCarvers(new WorldGenRegion(alpha()), 0, null, null, null, dry);
            generator.applyCarvers(new WorldGenRegion(alpha()), 0, null, null, null, wet);
            for (int y = 1; y <= 120; y++) {
                carved += count(dry, y, Blocks.AIR) + count(dry, y, Blocks.LAVA);
                assertEquals(0, count(dry, y, y < 10 ? Blocks.AIR : Blocks.LAVA));
                assertEquals(0, count(wet, y, Blocks.AIR) + count(wet, y, Blocks.LAVA));
            }
        }
        assertTrue(carved > 0);
    }

    @Test
    void treesGrowOnGrassButNotOnSand() {
        ServerLevel flat = game.server().overworld();
        int onGrass = 0, onSand = 0;
        for (int chunkX = 0; chunkX < 10; chunkX++) {
            ChunkAccess grass = flat.getChunk(chunkX, 0, false), sand = flat.getChunk(chunkX, 5, false);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) sand.setBlockState(new BlockPos(x, 63, z), Blocks.SAND.defaultBlockState());
            generator.applyBiomeDecoration(new WorldGenRegion(flat), grass, null);
            generator.applyBiomeDecoration(new WorldGenRegion(flat), sand, null);
            onGrass += count(grass, 64, alpha(Blocks.OAK_LOG));
            onSand += count(sand, 64, alpha(Blocks.OAK_LOG));
            assertEquals(count(grass, 64, alpha(Blocks.OAK_LOG)), count(grass, 63, alpha(Blocks.DIRT)));
        }
        assertTrue(onGrass > 0);
        assertEquals(0, onSand);
    }
}
