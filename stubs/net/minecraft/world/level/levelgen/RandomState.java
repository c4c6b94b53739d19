// Stand-in for Minecraft's RandomState: passed to world generation, unused by the host.
package net.minecraft.world.level.levelgen;

public class RandomState {}
