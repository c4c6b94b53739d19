// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final String name;
    private final Set<Block> validBlocks;

    /**
     * Holds no factory to create block entities.
     */
    public BlockEntityType(String name, Block... validBlocks) { this.name = name; this.validBlocks = Set.of(validBlocks); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    @Override public String toString() { return name; }
}
