// Stand-in for Minecraft's BlockTintSources and BlockTintSource.
package net.minecraft.client.color.block;

public final class BlockTintSources {
    public static Source constant(int color) { return () -> color; }

    public interface Source { int color(); }
}
