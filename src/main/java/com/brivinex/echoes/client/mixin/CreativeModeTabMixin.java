/*
 * Decides for each creative tab whether it shows in the current dimension. Inside a dimension
 * whose path is alpha_era, every category tab except echoes_of_the_void:alpha_era is hidden;
 * elsewhere that tab is the one hidden. Search, inventory and hotbar tabs are never touched.
 */
package com.brivinex.echoes.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreativeModeTab.class)
public abstract class CreativeModeTabMixin {

    /**
     * Runs before vanilla's check. Setting false ends shouldDisplay with that value, while
     * returning without setting keeps the vanilla result, so this can hide tabs but never show one
     * vanilla hides.
     */
    @Inject(method = "shouldDisplay", at = @At("HEAD"), cancellable = true)
    private void echoes_hideTabsByDimension(CallbackInfoReturnable<Boolean> cir) {

        Minecraft mc = Minecraft.getInstance();

        // With no player or level, as before joining a world, the vanilla result stands.
        if (mc.player == null || mc.player.level() == null) {
            return;
        }

        CreativeModeTab tab = (CreativeModeTab) (Object) this;

        Identifier tabId = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
        if (tabId == null) {
            return;
        }

        String namespace = tabId.getNamespace();
        String path = tabId.getPath();

        boolean isAlphaTab =
                namespace.equals("echoes_of_the_void") &&
                        path.equals("alpha_era");

        if (tab.getType() == CreativeModeTab.Type.SEARCH
                || tab.getType() == CreativeModeTab.Type.INVENTORY
                || tab.getType() == CreativeModeTab.Type.HOTBAR) {
            return;
        }

        // Only the path is compared, so a dimension named alpha_era in any namespace counts.
        String dimensionId = mc.player.level()
                .dimension()
                .identifier()
                .getPath();

        boolean inAlphaDimension = dimensionId.equals("alpha_era");

        if (inAlphaDimension) {
            if (!isAlphaTab) {
                cir.setReturnValue(false);
            }
        } else {
            if (isAlphaTab) {
                cir.setReturnValue(false);
            }
        }
    }
}
