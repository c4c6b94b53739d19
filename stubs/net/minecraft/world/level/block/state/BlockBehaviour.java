// Stand-in for Minecraft's BlockBehaviour and its Properties (hardness, sound and collision; no other physics).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean intersects) {}

    public static class Properties {
        ResourceKey<Block> id;
        float destroyTime;
        SoundType sound = SoundType.STONE;
        boolean hasCollision = true;

        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.sound = block.properties.sound;
            copy.hasCollision = block.properties.hasCollision;
            return copy;
        }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties destroyTime(float time) { destroyTime = time; return this; }
        public Properties instabreak() { return destroyTime(0); }
        public Properties sound(SoundType type) { sound = type; return this; }
        public Properties noCollision() { hasCollision = false; return this; }
        public Properties noOcclusion() { return this; }
        public Properties noTerrainParticles() { return this; }
    }
}
