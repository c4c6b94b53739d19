// Stand-in for Minecraft's DataComponents and DataComponentType.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.Attributes.*;
import net.minecraft.world.food.*;

public final class DataComponents {
    public static final Type<FoodProperties> FOOD = new Type<>();
    /**
     * A plain map, not Minecraft's ItemAttributeModifiers.
     */
    public static final Type<Map<Attribute, Double>> ATTRIBUTE_MODIFIERS = new Type<>();

    public static final class Type<T> {}
}
