// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Map<DataComponents.Type<?>, Object> components;

    public Item(Properties properties) { components = Map.copyOf(properties.components); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponents.Type<T> type) { return (T) components.get(type); }
    public InteractionResult useOn(Level level, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return stack.get(DataComponents.FOOD) != null ? 32 : 0; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            if (entity instanceof Player player) player.getFoodData().eat(food);
            stack.shrink(1);
        }
        return stack;
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

        public <T> Properties component(DataComponents.Type<T> type, T value) { components.put(type, value); return this; }
        /**
         * The stack size is discarded here, unlike Minecraft, which stores it as the max stack
         * size component.
         */
        public Properties stacksTo(int size) { return this; }
        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        /**
         * The id is ignored here, while Minecraft needs it set before the item is built.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
