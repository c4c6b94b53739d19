// Stand-in for Minecraft's BlockEntityTypes.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.*;

public final class BlockEntityTypes {
    public static final BlockEntityType<BlockEntity> FURNACE = new BlockEntityType<>("minecraft:furnace", Blocks.FURNACE);
    public static final BlockEntityType<BlockEntity> DISPENSER = new BlockEntityType<>("minecraft:dispenser", Blocks.DISPENSER);
}
