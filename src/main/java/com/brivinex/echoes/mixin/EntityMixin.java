package com.brivinex.echoes.mixin;

import com.brivinex.echoes.debug.DebugLogging;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Blocks the ability to sprint in the Alpha Era dimension.
 * <p>
 * We extend Entity to reach its protected {@code setSharedFlag(int, boolean)} and
 * override the {@code setSprinting(boolean)} call for Player in LivingEntity, whose
 * override also adds the sprint speed: when attempting to sprint in the Alpha
 * dimension, we call {@code setSharedFlag(3, false)} (the sprint flag index) to
 * forcefully clear any sprinting state.
 */
@Mixin(LivingEntity.class)
public abstract class EntityMixin extends Entity {

    protected EntityMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(method = "setSprinting", at = @At("HEAD"), cancellable = true)
    private void echoes_preventSprinting(boolean sprinting, CallbackInfo ci) {
        // Only players are affected. Other entities sprint as usual.
        if (!((Object) this instanceof Player player)) return;

        // This uses a substring match on the key's string form rather than the exact identifier
        // used elsewhere.
        String dim = player.level().dimension().toString();
        // Turning sprint off is never blocked. Only a request to start sprinting is cancelled.
        if (sprinting && dim.contains("alpha_era")) {
            DebugLogging.debug("Sprint input from {} blocked in {}.", player.getName().getString(), dim);
            // Flag index 3 = sprint flag in Entity data flags
            setSharedFlag(3, false);
            ci.cancel();
        }
    }
}
