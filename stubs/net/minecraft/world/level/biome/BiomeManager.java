// Stand-in for Minecraft's BiomeManager: passed to world generation, unused by the host.
package net.minecraft.world.level.biome;

public class BiomeManager {}
