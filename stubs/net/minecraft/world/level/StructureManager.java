// Stand-in for Minecraft's StructureManager: passed to world generation, unused by the host.
package net.minecraft.world.level;

public class StructureManager {}
