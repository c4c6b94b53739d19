// Stand-in for Minecraft's ToolMaterial.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.*;

public record ToolMaterial(float attackDamageBonus) {
    public static final ToolMaterial WOOD = new ToolMaterial(0), STONE = new ToolMaterial(1), IRON = new ToolMaterial(2), GOLD = new ToolMaterial(0), DIAMOND = new ToolMaterial(3);

    /**
     * Ignores the mineable tag and the blocking time, and adds no tool or durability components,
     * unlike Minecraft.
     */
    public Item.Properties applyToolProperties(Item.Properties properties, TagKey<Block> mineable, float attackDamage, float attackSpeed, float disableBlockingForSeconds) { return applySwordProperties(properties, attackDamage, attackSpeed); }
    public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) { return properties.component(DataComponents.ATTRIBUTE_MODIFIERS, Map.of(Attributes.ATTACK_DAMAGE, (double) attackDamage + attackDamageBonus, Attributes.ATTACK_SPEED, (double) attackSpeed)); }
}
