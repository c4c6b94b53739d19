// Stand-in for Minecraft's DataComponents and DataComponentType.
package net.minecraft.core.component;

import net.minecraft.world.food.*;

public final class DataComponents {
    public static final Type<FoodProperties> FOOD = new Type<>();

    public static final class Type<T> {}
}
