package com.brivinex.echoes.worldgen.alpha.noise;

import java.util.Random;

/**
 * One octave of improved gradient noise in 3D, with its own permutation and random offset.
 */
public class NoiseGeneratorPerlin extends NoiseGenerator {

    // A shuffle of 0..255 stored twice, so perm[a + b] needs no wrap.
    private final int[] perm = new int[512];
    private final double xOffset, yOffset, zOffset;

    // 12 cube-edge directions as x, y, z, 4 repeated to fill 16; a table avoids branching.
    private static final int[] GRAD = {
        1, 1, 0, -1, 1, 0, 1, -1, 0, -1, -1, 0,
        1, 0, 1, -1, 0, 1, 1, 0, -1, -1, 0, -1,
        0, 1, 1, 0, -1, 1, 0, 1, -1, 0, -1, -1,
        1, 1, 0, 0, -1, 1, -1, 1, 0, 0, -1, -1};

    public NoiseGeneratorPerlin(Random random) {
        // Offsets, then the shuffle: later octaves depend on this draw order.
        xOffset = random.nextDouble() * 256.0;
        yOffset = random.nextDouble() * 256.0;
        zOffset = random.nextDouble() * 256.0;

        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(i + 1);
            perm[i] = perm[j];
            perm[j] = i;
        }

        System.arraycopy(perm, 0, perm, 256, 256);
    }

    // Adds amp times the noise at ((x + i) * sx, (y + j) * sy, (z + k) * sz), a pure function of
    // the point, so overlapping grids agree exactly.
    void add(double[] out, int x, int y, int z, int xSize, int ySize, int zSize, double sx, double sy, double sz, double amp) {
        int index = 0;

        for (int i = 0; i < xSize; i++) {
            for (int k = 0; k < zSize; k++) {
                for (int j = 0; j < ySize; j++) {
                    out[index++] += amp * sample((x + i) * sx + xOffset, (y + j) * sy + yOffset, (z + k) * sz + zOffset);
                }
            }
        }
    }

    private double sample(double x, double y, double z) {
        // Long, as far-out coordinates times 684 exceed the int range.
        long fx = (long) Math.floor(x), fy = (long) Math.floor(y), fz = (long) Math.floor(z);
        int xi = (int) fx & 255, yi = (int) fy & 255, zi = (int) fz & 255;
        x -= fx;
        y -= fy;
        z -= fz;
        double u = fade(x), v = fade(y);

        // Hash the 8 cell corners and blend their gradients.
        int a = perm[xi] + yi, b = perm[xi + 1] + yi;
        int aa = perm[a] + zi, ab = perm[a + 1] + zi, ba = perm[b] + zi, bb = perm[b + 1] + zi;
        double near = lerp(v, lerp(u, grad(aa, x, y, z), grad(ba, x - 1, y, z)),
                lerp(u, grad(ab, x, y - 1, z), grad(bb, x - 1, y - 1, z)));
        double far = lerp(v, lerp(u, grad(aa + 1, x, y, z - 1), grad(ba + 1, x - 1, y, z - 1)),
                lerp(u, grad(ab + 1, x, y - 1, z - 1), grad(bb + 1, x - 1, y - 1, z - 1)));
        return lerp(fade(z), near, far);
    }

    private double grad(int hash, double x, double y, double z) {
        int g = (perm[hash] & 15) * 3;
        return GRAD[g] * x + GRAD[g + 1] * y + GRAD[g + 2] * z;
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0 - 15.0) + 10.0);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }
}
