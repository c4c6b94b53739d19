package com.brivinex.echoes.worldgen.alpha.noise;

import java.util.Arrays;
import java.util.Random;

/**
 * Sums octaves of gradient noise, each at half the frequency and twice the weight of the one
 * before, so the last octaves set the large shapes and the range.
 */
public class NoiseGeneratorOctaves extends NoiseGenerator {

    private final NoiseGeneratorPerlin[] octaves;

    // Draws from random now; what is built from it later depends on the count.
    public NoiseGeneratorOctaves(Random random, int count) {
        octaves = new NoiseGeneratorPerlin[count];

        for (int i = 0; i < count; i++) {
            octaves[i] = new NoiseGeneratorPerlin(random);
        }
    }

    // Samples (x + i, y + j, z + k) times the scales into out[(i * zSize + k) * ySize + j]. A
    // non-null out is cleared and reused.
    public double[] generateNoiseOctaves(double[] out, int x, int y, int z, int xSize, int ySize, int zSize, double scaleX, double scaleY, double scaleZ) {
        if (out == null) {
            out = new double[xSize * ySize * zSize];
        } else {
            Arrays.fill(out, 0.0);
        }

        double frequency = 1.0;
        double weight = 1.0;

        for (NoiseGeneratorPerlin octave : octaves) {
            octave.add(out, x, y, z, xSize, ySize, zSize, scaleX * frequency, scaleY * frequency, scaleZ * frequency, weight);
            frequency /= 2.0;
            weight *= 2.0;
        }

        return out;
    }

    // One horizontal slab at the given height, stored in out[i * zSize + k]: it samples y 1 at
    // scale height.
    public double[] generateNoiseSlab(double[] out, int x, int z, int xSize, int zSize, double scaleX, double scaleZ, double height) {
        return generateNoiseOctaves(out, x, 1, z, xSize, 1, zSize, scaleX, height, scaleZ);
    }
}
