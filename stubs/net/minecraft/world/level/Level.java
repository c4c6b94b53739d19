// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    private final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> dimension() { return dimension; }
    public abstract boolean isClientSide();
    public MinecraftServer getServer() { return null; }
    public abstract BlockState getBlockState(BlockPos pos);
    public abstract boolean setBlock(BlockPos pos, BlockState state, int flags);
    public abstract long getDayTime();
    public long getOverworldClockTime() { return getDayTime(); }
}
