// Stand-in for Minecraft's BiomeSource.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

public class BiomeSource {
    /**
     * Decodes just the type, dropping all other fields.
     */
    public static final Codec<BiomeSource> CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.STRING.fieldOf("type").forGetter((BiomeSource source) -> source.type)).apply(instance, BiomeSource::new));
    private final String type;

    public BiomeSource(String type) { this.type = type; }
}
