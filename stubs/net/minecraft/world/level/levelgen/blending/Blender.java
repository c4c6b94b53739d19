// Stand-in for Minecraft's Blender: passed to world generation, unused by the host.
package net.minecraft.world.level.levelgen.blending;

public class Blender {}
