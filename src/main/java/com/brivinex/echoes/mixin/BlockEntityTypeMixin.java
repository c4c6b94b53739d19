package com.brivinex.echoes.mixin;

import com.brivinex.echoes.block.EchoesBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Expands which blocks are valid for vanilla block entity types.
 * Used to allow the alpha furnace to use the vanilla furnace block entity,
 * and to allow any block whose registry path is "dispenser" to use the vanilla
 * dispenser block entity.
 */
@Mixin(BlockEntityType.class)
public class BlockEntityTypeMixin {

    /**
     * Runs before the vanilla check and only ever forces true. Any other block falls through to
     * the vanilla valid-block set, so nothing is ever rejected here.
     */
    @Inject(method = "isValid", at = @At("HEAD"), cancellable = true)
    public void onIsValid(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        BlockEntityType<?> self = (BlockEntityType<?>) (Object) this;

        // The furnace block entity type is widened for exactly one extra block, compared by
        // identity.
        if (self == BlockEntityTypes.FURNACE && state.getBlock() == EchoesBlocks.ALPHA_FURNACE) {
            cir.setReturnValue(true);
        } else if (self == BlockEntityTypes.DISPENSER) {
            // Only the path is compared, so a block registered as "dispenser" under any namespace
            // passes, vanilla's included.
            if (BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath().equals("dispenser")) {
                cir.setReturnValue(true);
            }
        }
    }
}
