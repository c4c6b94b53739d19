// Stand-in for Minecraft's RandomSource: a java.util.Random.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
    public static RandomSource create() { return new RandomSource(); }
}
