// Stand-in for Minecraft's ToolMaterial: durability, mining speed and damage bonus of a tool tier.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(int durability, float speed, float attackDamageBonus) {
    public static final ToolMaterial WOOD = new ToolMaterial(59, 2, 0), STONE = new ToolMaterial(131, 4, 1), IRON = new ToolMaterial(250, 6, 2), GOLD = new ToolMaterial(32, 12, 0), DIAMOND = new ToolMaterial(1561, 8, 3);

    public Item.Properties applyToolProperties(Item.Properties properties, TagKey<Block> mineable, float miningSpeed, float attackDamage, float attackSpeed) { return properties.durability(durability); }
    public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) { return properties.durability(durability); }
}
