package com.brivinex.echoes.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Disables the attack-speed cooldown meter in the Alpha Era dimension.
 * <p>
 * Returns 1.0 from {@code getAttackStrengthScale} so attacks always deal full
 * damage regardless of how recently the last swing was made.
 */
@Mixin(Player.class)
public abstract class NoAttackCooldownMixin {

    /**
     * Runs at HEAD and replaces the whole calculation in the Alpha Era.
     */
    @Inject(method = "getAttackStrengthScale", at = @At("HEAD"), cancellable = true)
    private void echoes_noAttackCooldown(float baseTime, CallbackInfoReturnable<Float> cir) {
        Player self = (Player) (Object) this;
        String dim = self.level().dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;

        // A full scale means every swing counts as fully charged, whatever baseTime is.
        cir.setReturnValue(1.0f);
    }
}
