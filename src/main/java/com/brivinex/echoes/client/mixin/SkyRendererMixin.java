/*
 * Intercepts the moon phase passed into the sky's sun, moon and stars pass at its start, and hands
 * it back unchanged.
 */
package com.brivinex.echoes.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.world.level.MoonPhase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(SkyRenderer.class)
public class SkyRendererMixin {

    @ModifyVariable(
            method = "renderSunMoonAndStars",
            at = @At("HEAD"),
            argsOnly = true
    )
    private MoonPhase modifyMoonPhase(MoonPhase original) {

        Minecraft client = Minecraft.getInstance();

        if (client.level != null) {
            String dim = client.level.dimension().identifier().toString();
        }

        // Whatever this returns replaces the argument for the rest of the method, so returning the
        // original keeps vanilla's phase.
        return original;
    }
}
