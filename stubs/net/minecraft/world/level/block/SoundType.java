// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

/**
 * Holds only a name, no sounds.
 */
public record SoundType(String name) {
    public static final SoundType EMPTY = new SoundType("empty"), GRASS = new SoundType("grass"), WOOD = new SoundType("wood"), STONE = new SoundType("stone"), GRAVEL = new SoundType("gravel");
}
