// Stand-in for Minecraft's ToolMaterial.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public record ToolMaterial(float speed, float attackDamageBonus) {
    public static final ToolMaterial WOOD = new ToolMaterial(2, 0), STONE = new ToolMaterial(4, 1), IRON = new ToolMaterial(6, 2), GOLD = new ToolMaterial(12, 0), DIAMOND = new ToolMaterial(8, 3);

    public Item.Properties applyToolProperties(Item.Properties properties, TagKey<Block> mineable, float miningSpeed, float attackDamage, float attackSpeed) { return properties; }
    public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) { return properties; }
}
