// Stand-in for Minecraft's BlockEntity: refused, as Minecraft refuses it, when its type is not valid for the block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) throw new IllegalStateException("Invalid block entity " + type + " state at " + pos + ", got " + state);
        this.type = type;
    }

    public BlockEntityType<?> getType() { return type; }
    @Override public String toString() { return "block entity " + type; }
}
