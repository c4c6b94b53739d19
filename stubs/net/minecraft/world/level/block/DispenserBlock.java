// Stand-in for Minecraft's DispenserBlock: its block entity is the vanilla dispenser one.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlock extends Block implements EntityBlock {
    public DispenserBlock(BlockBehaviour.Properties properties) { super(properties); }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(BlockEntityTypes.DISPENSER, pos, state); }
}
