// Stand-in for Minecraft's BlockTintSource: the tint color of a block.
package net.minecraft.client.color.block;

public interface BlockTintSource { int color(); }
