/*
 * Carves alpha-style cave tunnels and rooms into one chunk. recursiveGenerate runs for a source
 * chunk (x, z), picks how many caves start there and where, and hands each tunnel to
 * generateCaveNode. generateCaveNode walks the tunnel one step at a time, steering randomly and
 * sometimes splitting into two branches. At each step it carves an ellipsoid, but only the blocks
 * that fall inside the target chunk (chunkX, chunkZ). Carving at a step is skipped wherever water
 * or lava borders the carved volume.
 */
package com.brivinex.echoes.worldgen.alpha;

import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.fluid.EchoesFluids;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class MapGenCaves extends MapGenBase {
    /**
     * Uses a private Random built from seed, so a tunnel's path depends only on its seed and
     * start, whichever chunk is being carved.
     */
    protected void generateCaveNode(long seed, int chunkX, int chunkZ, ChunkAccess chunkAccess, double x, double y, double z, float width,
                                    float yaw, float pitch, int nodeIndex, int maxNodeLength, double heightRatio) {
        // Block coordinates of the target chunk's centre; used below to test whether the tunnel
        // can still reach this chunk.
        double centerX = chunkX * 16 + 8;
        double centerZ = chunkZ * 16 + 8;
        float curYawChange = 0.0F;
        float curPitchChange = 0.0F;
        Random random = new Random(seed);

        if (maxNodeLength <= 0) {
            // A zero length means derive it from the inherited range; with range 8, length is 112
            // and maxNodeLength falls between 85 and 112.
            int length = range * 16 - 16;
            maxNodeLength = length - random.nextInt(length / 4);
        }

        boolean draw = false;
        // Index -1 marks a room: it starts at mid-length, where the sine width term is largest,
        // and sets draw so it carves only once.
        if (nodeIndex == -1) {
            nodeIndex = maxNodeLength / 2;
            draw = true;
        }

        // The split point lies between a quarter and three quarters of the length; for 100 nodes
        // it is 25 to 74.
        int branchNode = random.nextInt(maxNodeLength / 2) + maxNodeLength / 4;
        // One tunnel in six keeps its pitch longer (0.92 against 0.7 per step), so it climbs or
        // falls more steeply.
        boolean slowPitchDecay = random.nextInt(6) == 0;

        for (; nodeIndex < maxNodeLength; ++nodeIndex) {
            // The horizontal radius is 1.5 at the ends and up to 1.5 + width mid-tunnel; the vertical
            // radius is scaled by heightRatio.
            double horizontalRadius = 1.5D + Mth.sin(nodeIndex * (float) Math.PI / maxNodeLength) * width;
            double verticalRadius = horizontalRadius * heightRatio;
            // Each step moves one unit along the yaw and pitch direction.
            float pitchCos = Mth.cos(pitch);
            float pitchSin = Mth.sin(pitch);
            x += Mth.cos(yaw) * pitchCos;
            y += pitchSin;
            z += Mth.sin(yaw) * pitchCos;

            if (slowPitchDecay) {
                pitch *= 0.92F;
            } else {
                pitch *= 0.7F;
            }

            // Steering is smoothed, because random kicks build up in the change terms, which decay
            // each step, before they turn yaw and pitch.
            pitch += curPitchChange * 0.1F;
            yaw += curYawChange * 0.1F;
            curPitchChange *= 0.9F;
            curYawChange *= 0.75F;
            curPitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            curYawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // At the split point, a tunnel wider than 1 ends and two narrower branches, 0.5 to 1.0
            // wide, continue at right angles from the same index and length.
            if (!draw && nodeIndex == branchNode && width > 1.0F && maxNodeLength > 0) {
                generateCaveNode(random.nextLong(), chunkX, chunkZ, chunkAccess, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - ((float) Math.PI / 2F), pitch / 3.0F, nodeIndex, maxNodeLength, 1.0D);
                generateCaveNode(random.nextLong(), chunkX, chunkZ, chunkAccess, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + ((float) Math.PI / 2F), pitch / 3.0F, nodeIndex, maxNodeLength, 1.0D);
                return;
            }

            // Ordinary tunnels skip carving on about one step in four but still move.
            if (draw || random.nextInt(4) != 0) {
                double dx = x - centerX;
                double dz = z - centerZ;
                double remainingSteps = maxNodeLength - nodeIndex;
                double maxDistance = width + 2.0F + 16.0F;

                // Stop once the tunnel can no longer reach this chunk
                if (dx * dx + dz * dz - remainingSteps * remainingSteps > maxDistance * maxDistance) {
                    return;
                }

                if (x >= centerX - 16.0D - horizontalRadius * 2.0D && z >= centerZ - 16.0D - horizontalRadius * 2.0D && x <= centerX + 16.0D + horizontalRadius * 2.0D && z <= centerZ + 16.0D + horizontalRadius * 2.0D) {
                    // Converts the padded ellipsoid bounds to chunk-local coordinates, then clamps
                    // them to 0..16 horizontally and 1..120 vertically.
                    int minX = Mth.floor(x - horizontalRadius) - chunkX * 16 - 1;
                    int maxX = Mth.floor(x + horizontalRadius) - chunkX * 16 + 1;
                    int minY = Mth.floor(y - verticalRadius) - 1;
                    int maxY = Mth.floor(y + verticalRadius) + 1;
                    int minZ = Mth.floor(z - horizontalRadius) - chunkZ * 16 - 1;
                    int maxZ = Mth.floor(z + horizontalRadius) - chunkZ * 16 + 1;

                    if (minX < 0) {
                        minX = 0;
                    }

                    if (maxX > 16) {
                        maxX = 16;
                    }

                    if (minY < 1) {
                        minY = 1;
                    }

                    if (maxY > 120) {
                        maxY = 120;
                    }

                    if (minZ < 0) {
                        minZ = 0;
                    }

                    if (maxZ > 16) {
                        maxZ = 16;
                    }

                    boolean hasFluid = false;

                    // Skip carving if water or lava touches the carved volume; inner columns only check the top and bottom
                    for (int localX = minX; !hasFluid && localX < maxX; ++localX) {
                        for (int localZ = minZ; !hasFluid && localZ < maxZ; ++localZ) {
                            // Scans one block beyond the box above and below; only layers 0 to 127
                            // are read.
                            for (int localY = maxY + 1; !hasFluid && localY >= minY - 1; --localY) {
                                if (localY >= 0 && localY < 128) {
                                    BlockState blockState = chunkAccess.getBlockState(new BlockPos(localX, localY, localZ));

                                    if (blockState.is(Blocks.WATER) || blockState.is(EchoesFluids.ALPHA_WATER_BLOCK) || blockState.is(Blocks.LAVA)) {
                                        hasFluid = true;
                                    }

                                    // In interior columns, localY jumps to minY so the decrement
                                    // lands on minY-1; only the top and bottom layers get tested,
                                    // and edge columns are scanned in full.
                                    if (localY != minY - 1 && localX != minX && localX != maxX - 1 && localZ != minZ && localZ != maxZ - 1) {
                                        localY = minY;
                                    }
                                }
                            }
                        }
                    }

                    if (!hasFluid) {
                        for (int localX = minX; localX < maxX; ++localX) {
                            double xDist = (localX + chunkX * 16 + 0.5D - x) / horizontalRadius;
                            for (int localZ = minZ; localZ < maxZ; ++localZ) {
                                double zDist = (localZ + chunkZ * 16 + 0.5D - z) / horizontalRadius;

                                // The horizontal ellipse test is done once per column before the
                                // vertical loop.
                                if (xDist * xDist + zDist * zDist < 1.0D) {
                                    // localY runs from maxY down to minY+1, and yDist is measured
                                    // from localY-1.
                                    for (int localY = maxY; localY > minY; --localY) {
                                        double yDist = (localY - 1 + 0.5D - y) / verticalRadius;

                                        // Requiring yDist > -0.7 cuts off the bottom of the
                                        // ellipsoid, which flattens cave floors.
                                        if (yDist > -0.7D && xDist * xDist + yDist * yDist + zDist * zDist < 1.0D) {
                                            BlockState existing = chunkAccess.getBlockState(new BlockPos(localX, localY, localZ));

                                            // Only the alpha variants of stone, dirt and grass are
                                            // replaced; other blocks stay intact.
                                            if (existing.is(EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.STONE)) || existing.is(EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DIRT)) || existing.is(EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRASS_BLOCK))) {
                                                // Below layer 10, carved blocks become lava instead
                                                // of air.
                                                if (localY < 10) {
                                                    chunkAccess.setBlockState(new BlockPos(localX, localY, localZ), Blocks.LAVA.defaultBlockState());
                                                } else {
                                                    chunkAccess.setBlockState(new BlockPos(localX, localY, localZ), Blocks.AIR.defaultBlockState());
                                                    // Dirt left exposed under new air turns into alpha
                                                    // grass.
                                                    if (chunkAccess.getBlockState(new BlockPos(localX, localY - 1, localZ)).is(EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DIRT))) {
                                                        chunkAccess.setBlockState(new BlockPos(localX, localY - 1, localZ), EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GRASS_BLOCK).defaultBlockState());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A room stops after its first carve inside the chunk's bounds.
                        if (draw) {
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void recursiveGenerate(WorldGenLevel level, int x, int z, int chunkX, int chunkZ, ChunkAccess chunkAccess) {
        // Nested nextInt calls skew the count toward small values; the upper bound is 39.
        int caveCount = random.nextInt(random.nextInt(random.nextInt(40) + 1) + 1);

        // Only about one source chunk in fifteen keeps any caves.
        if (random.nextInt(15) != 0) {
            caveCount = 0;
        }

        for (int i = 0; i < caveCount; ++i) {
            double startX = x * 16 + random.nextInt(16);
            // The nested bound skews start heights low, within 0 to 126.
            double startY = random.nextInt(random.nextInt(120) + 8);
            double startZ = z * 16 + random.nextInt(16);
            int tunnelCount = 1;

            // One cave in four begins with a room of width 1 to 7 and gets 0 to 3 extra tunnels.
            if (random.nextInt(4) == 0) {
                generateCaveNode(random.nextLong(), chunkX, chunkZ, chunkAccess, startX, startY, startZ, 1.0F + random.nextFloat() * 6.0F, random.nextFloat() * (float)Math.PI * 2.0F, (random.nextFloat() - 0.5F) * 2.0F / 8.0F, -1, 0, 1.0D);
                tunnelCount += random.nextInt(4);
            }

            for (int t = 0; t < tunnelCount; ++t) {
                float yaw = random.nextFloat() * (float)Math.PI * 2.0F;
                float pitch = (random.nextFloat() - 0.5F) * 2.0F / 8.0F;
                // Width is below 3; one tunnel in ten is then scaled by a factor of 1 to 4.
                float width = random.nextFloat() * 2.0F + random.nextFloat();

                if (random.nextInt(10) == 0) {
                    width *= random.nextFloat() * random.nextFloat() * 3.0F + 1.0F;
                }

                // A zero maxNodeLength makes generateCaveNode derive the length from range.
                generateCaveNode(random.nextLong(), chunkX, chunkZ, chunkAccess, startX, startY, startZ, width, yaw, pitch, 0, 0, 1.0D);
            }
        }
    }
}
