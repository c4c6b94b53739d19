// Stand-in for Minecraft's RandomState.
package net.minecraft.world.level.levelgen;

public class RandomState {}
