// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final CreativeModeTab BUILDING_BLOCKS = category("building_blocks", item -> item instanceof BlockItem && item != Items.AIR);
    public static final CreativeModeTab FOOD_AND_DRINKS = category("food_and_drinks", item -> item.get(DataComponents.FOOD) != null);
    public static final CreativeModeTab SEARCH = register("search", CreativeModeTab.Type.SEARCH, item -> item != Items.AIR);
    public static final CreativeModeTab INVENTORY = register("inventory", CreativeModeTab.Type.INVENTORY, item -> false);
    public static final CreativeModeTab HOTBAR = register("hotbar", CreativeModeTab.Type.HOTBAR, item -> false);

    private static CreativeModeTab category(String name, Predicate<Item> shown) { return register(name, CreativeModeTab.Type.CATEGORY, shown); }

    /**
     * Fills each tab from the item registry by predicate, keeping only the minecraft namespace,
     * where Minecraft lists each tab's items by hand.
     */
    private static CreativeModeTab register(String name, CreativeModeTab.Type type, Predicate<Item> shown) {
        return Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name), CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                .title(Component.literal(name)).type(type)
                .displayItems((parameters, output) -> BuiltInRegistries.ITEM.forEach(item -> { if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("minecraft") && shown.test(item)) output.accept(item); }))
                .build());
    }
}
