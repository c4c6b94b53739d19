/*
 * For any stack with a food component whose user is in the Alpha Era dimension, the use time drops
 * to one tick. Other items, other dimensions and a null user keep the vanilla duration.
 */
package com.brivinex.echoes.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes all food item-use instant in the Alpha Era dimension (1-tick animation).
 */
@Mixin(ItemStack.class)
public abstract class InstantEatMixin {

    @Inject(method = "getUseDuration", at = @At("HEAD"), cancellable = true)
    private void echoes_instantEat(LivingEntity entity, CallbackInfoReturnable<Integer> cir) {
        if (entity == null) return;

        String dim = entity.level().dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;

        ItemStack stack = (ItemStack) (Object) this;
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            // Only the presence of the food component matters. Nutrition and other food values do
            // not change the 1-tick result.
            cir.setReturnValue(1);
        }
    }
}
