/*
 * Registers one creative tab when the class is initialized, in the top row at column 0, with a
 * translatable title and the alpha diamond sword as its icon.
 */
package com.brivinex.echoes.registry;

import com.brivinex.echoes.item.EchoesItems;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    public static final CreativeModeTab ALPHA_TAB = Registry.register(
        BuiltInRegistries.CREATIVE_MODE_TAB,
        Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era"),
        CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
            .title(Component.translatable("itemGroup.echoes_of_the_void.alpha_era"))
            .icon(() -> new ItemStack(EchoesItems.ALPHA_DIAMOND_SWORD))
            .displayItems((parameters, output) -> {
                // Add all mod items to the tab
                BuiltInRegistries.ITEM.forEach(item -> {
                    // Each time the contents are built, the whole item registry is scanned and
                    // only items keyed in the echoes_of_the_void namespace are kept, so ModBlocks'
                    // block items appear too, in registry order; a null key is skipped.
                    Identifier id = BuiltInRegistries.ITEM.getKey(item);
                    if (id != null && id.getNamespace().equals("echoes_of_the_void")) {
                        output.accept(item);
                    }
                });
            })
            .build()
    );
    
    public static void initialize() {
        // Method to trigger class loading and registration
    }
}
