// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.block.*;

public class Items {
    static {
        // Every other registered block gets a BlockItem here, while Minecraft registers each block
        // item by hand.
        Set<Block> noItem = Set.of(Blocks.WATER, Blocks.LAVA, Blocks.NETHER_PORTAL);
        for (Block block : BuiltInRegistries.BLOCK) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            if (!noItem.contains(block)) Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, properties(id.getPath())));
        }
    }

    /**
     * Air ends up a plain BlockItem here, not Minecraft's AirItem.
     */
    public static final Item AIR = Blocks.AIR.asItem(), COBBLESTONE = Blocks.COBBLESTONE.asItem(), OAK_LOG = Blocks.OAK_LOG.asItem(), OAK_PLANKS = Blocks.OAK_PLANKS.asItem(),
            CRAFTING_TABLE = Blocks.CRAFTING_TABLE.asItem(), FURNACE = Blocks.FURNACE.asItem(), GLASS = Blocks.GLASS.asItem(), BRICKS = Blocks.BRICKS.asItem(), BOOKSHELF = Blocks.BOOKSHELF.asItem(),
            IRON_BLOCK = Blocks.IRON_BLOCK.asItem(), GOLD_BLOCK = Blocks.GOLD_BLOCK.asItem(), DIAMOND_BLOCK = Blocks.DIAMOND_BLOCK.asItem();
    public static final Item STICK = register("stick", properties("stick"));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", properties("flint_and_steel"));
    public static final Item APPLE = register("apple", properties("apple").food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build()));
    public static final Item WOODEN_PICKAXE = tool("wooden_pickaxe", ToolMaterial.WOOD), WOODEN_AXE = tool("wooden_axe", ToolMaterial.WOOD), WOODEN_SHOVEL = tool("wooden_shovel", ToolMaterial.WOOD), WOODEN_SWORD = tool("wooden_sword", ToolMaterial.WOOD);
    public static final Item STONE_PICKAXE = tool("stone_pickaxe", ToolMaterial.STONE), STONE_AXE = tool("stone_axe", ToolMaterial.STONE), STONE_SHOVEL = tool("stone_shovel", ToolMaterial.STONE), STONE_SWORD = tool("stone_sword", ToolMaterial.STONE);
    public static final Item IRON_PICKAXE = tool("iron_pickaxe", ToolMaterial.IRON), IRON_AXE = tool("iron_axe", ToolMaterial.IRON), IRON_SHOVEL = tool("iron_shovel", ToolMaterial.IRON), IRON_SWORD = tool("iron_sword", ToolMaterial.IRON);
    public static final Item GOLDEN_PICKAXE = tool("golden_pickaxe", ToolMaterial.GOLD), GOLDEN_AXE = tool("golden_axe", ToolMaterial.GOLD), GOLDEN_SHOVEL = tool("golden_shovel", ToolMaterial.GOLD), GOLDEN_SWORD = tool("golden_sword", ToolMaterial.GOLD);
    public static final Item DIAMOND_PICKAXE = tool("diamond_pickaxe", ToolMaterial.DIAMOND), DIAMOND_AXE = tool("diamond_axe", ToolMaterial.DIAMOND), DIAMOND_SHOVEL = tool("diamond_shovel", ToolMaterial.DIAMOND), DIAMOND_SWORD = tool("diamond_sword", ToolMaterial.DIAMOND);

    private static Item.Properties properties(String name) { return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))); }
    /**
     * Every tool, axes and shovels too, is a plain Item with sword attributes and speed -2.4,
     * unlike Minecraft's per-tool classes and values.
     */
    private static Item tool(String name, ToolMaterial material) { return register(name, material.applySwordProperties(properties(name), material.attackDamageBonus(), -2.4f)); }
    private static Item register(String name, Item.Properties properties) { return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item(properties)); }
}
