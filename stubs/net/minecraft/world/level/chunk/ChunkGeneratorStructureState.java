// Stand-in for Minecraft's ChunkGeneratorStructureState; the stand-in places no structures.
package net.minecraft.world.level.chunk;

public class ChunkGeneratorStructureState {}
