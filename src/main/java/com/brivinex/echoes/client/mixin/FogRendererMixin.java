/*
 * Shortens fog in the echoes_of_the_void:alpha_era dimension by editing the FogData that fog setup
 * returns, after vanilla has filled it in.
 */
package com.brivinex.echoes.client.mixin;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FogRenderer.class)
public abstract class FogRendererMixin {

    @Inject(method = "setupFog", at = @At("RETURN"))
    public void onSetupFog(Camera camera, int viewDistance, DeltaTracker deltaTracker, float partialTicks, ClientLevel level, CallbackInfoReturnable<FogData> cir) {
        if (level != null) {
            String dim = level.dimension().identifier().toString();

            if (dim.equals("echoes_of_the_void:alpha_era")) {

                FogData fog = cir.getReturnValue();

                // The renderer uses this returned object, so editing its fields in place is
                // enough; a null result is left alone.
                if (fog != null) {
                    // Both fog kinds start 2 blocks from the camera and are fully thick at 36,
                    // whatever the view distance, so terrain beyond about 36 blocks is hidden.
                    fog.environmentalStart = 2.0f;
                    fog.environmentalEnd = 36.0f;

                    fog.renderDistanceStart = 2.0f;
                    fog.renderDistanceEnd = 36.0f;
                }
            }
        }
    }
}
