package com.brivinex.echoes.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts the item-finish callback (server side only) and directly heals
 * the player whenever they finish eating food in the Alpha Era dimension.
 * <p>
 * We inject at {@code HEAD} so nutrition is applied before the
 * food stack is consumed.
 */
@Mixin(Item.class)
public abstract class EatHealMixin {

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    private void echoes_directHeal(
            ItemStack stack,
            Level level,
            LivingEntity entity,
            CallbackInfoReturnable<ItemStack> cir) {

        // Client-side calls are skipped so healing happens once, on the server.
        if (entity == null || level.isClientSide()) return;

        String dim = level.dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;
        if (!(entity instanceof Player player)) return;

        // Read at HEAD while the stack still holds the item, before vanilla consumption runs.
        // Non-food items have no FOOD component and give no heal.
        FoodProperties foodProps = stack.get(DataComponents.FOOD);
        if (foodProps != null) {
            // Health equal to nutrition is restored on top of vanilla feeding. For example,
            // nutrition 4 heals 4 health, which is 2 hearts.
            player.heal(foodProps.nutrition());
        }
    }
}
