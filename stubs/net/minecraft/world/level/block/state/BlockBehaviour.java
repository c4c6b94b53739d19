// Stand-in for Minecraft's BlockBehaviour and its Properties (only collision is kept).
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }

    /**
     * Every setter but noCollision discards its argument, so hardness, sound and occlusion are
     * lost, unlike Minecraft.
     */
    public static class Properties {
        boolean hasCollision = true;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only collision here.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { Properties copy = new Properties(); copy.hasCollision = block.properties.hasCollision; return copy; }
        public Properties setId(ResourceKey<Block> id) { return this; }
        public Properties destroyTime(float time) { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(SoundType type) { return this; }
        public Properties noCollision() { hasCollision = false; return this; }
        public Properties noOcclusion() { return this; }
        public Properties noTerrainParticles() { return this; }
    }
}
