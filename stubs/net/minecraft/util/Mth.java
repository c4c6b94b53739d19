// Stand-in for Minecraft's Mth.
package net.minecraft.util;

/**
 * Exact Math.sin and Math.cos here, not Minecraft's lookup table.
 */
public final class Mth {
    public static float sin(float a) { return (float) Math.sin(a); }
    public static float cos(float a) { return (float) Math.cos(a); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static float clamp(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
