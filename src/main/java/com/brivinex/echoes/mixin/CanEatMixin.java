/*
 * Decides whether a player may eat. In the Alpha Era dimension the answer comes from health rather
 * than hunger, and in other dimensions the vanilla check runs unchanged.
 */
package com.brivinex.echoes.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * In the Alpha Era, allows eating whenever the player is missing health,
 * regardless of the player's hunger level.
 */
@Mixin(Player.class)
public abstract class CanEatMixin {
    @Inject(method = "canEat", at = @At("HEAD"), cancellable = true)
    private void echoes_canEatIfMissingHealth(boolean canAlwaysEat, CallbackInfoReturnable<Boolean> cir) {
        Player player = (Player) (Object) this;
        String dim = player.level().dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;

        if (canAlwaysEat) {
            cir.setReturnValue(true);
        } else {
            // For example, 18 of 20 health allows eating, while 20 of 20 refuses it even when the
            // hunger bar is empty.
            cir.setReturnValue(player.getHealth() < player.getMaxHealth());
        }
    }
}
