// Stand-in for Minecraft's Blender.
package net.minecraft.world.level.levelgen.blending;

public class Blender {}
