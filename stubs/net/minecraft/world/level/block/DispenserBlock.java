// Stand-in for Minecraft's DispenserBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlock extends Block implements EntityBlock {
    public DispenserBlock(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * A bare BlockEntity, not Minecraft's DispenserBlockEntity, so it has no inventory.
     */
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(BlockEntityTypes.DISPENSER, pos, state); }
}
