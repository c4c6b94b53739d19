/*
 * Registers the mod's items in the game's item registry and fills a lookup from vanilla items to
 * their alpha counterparts. register() first creates a block item for each entry in the alpha
 * block map, then registers food, material and tool items, then adds tool-set and crafted-block
 * pairs to the same map. It relies on the alpha blocks already having registry ids, because each
 * block item takes its block's id. The public item fields and the map stay null or empty until
 * register() runs.
 */
package com.brivinex.echoes.item;

import com.brivinex.echoes.block.EchoesBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class EchoesItems {

    /**
     * Keyed by the vanilla item, valued by the alpha item that stands in for it. A later put for
     * the same key replaces the earlier value, so the last mapping written for a vanilla item
     * wins.
     */
    public static final Map<Item, Item> ALPHA_ITEM_MAP = new HashMap<>();

    /**
     * Each of these fields is null until register() assigns it.
     */
    public static Item ALPHA_RAW_PORK;
    public static Item ALPHA_COOKED_PORK;
    public static Item ALPHA_RAW_FISH;
    public static Item ALPHA_COOKED_FISH;
    public static Item ALPHA_APPLE;
    public static Item ALPHA_IRON_INGOT;
    public static Item ALPHA_GOLD_INGOT;
    public static Item ALPHA_CLAY_BALL;
    public static Item ALPHA_BRICK;

    public static Item ALPHA_WOODEN_PICKAXE;
    public static Item ALPHA_WOODEN_AXE;
    public static Item ALPHA_WOODEN_SHOVEL;
    public static Item ALPHA_WOODEN_SWORD;
    public static Item ALPHA_STONE_PICKAXE;
    public static Item ALPHA_STONE_AXE;
    public static Item ALPHA_STONE_SHOVEL;
    public static Item ALPHA_STONE_SWORD;
    public static Item ALPHA_IRON_PICKAXE;
    public static Item ALPHA_IRON_AXE;
    public static Item ALPHA_IRON_SHOVEL;
    public static Item ALPHA_IRON_SWORD;
    public static Item ALPHA_GOLD_PICKAXE;
    public static Item ALPHA_GOLD_AXE;
    public static Item ALPHA_GOLD_SHOVEL;
    public static Item ALPHA_GOLD_SWORD;
    public static Item ALPHA_DIAMOND_PICKAXE;
    public static Item ALPHA_DIAMOND_AXE;
    public static Item ALPHA_DIAMOND_SHOVEL;
    public static Item ALPHA_DIAMOND_SWORD;

    /**
     * Registers under the mod namespace; every call site passes the same name here and to p(), so
     * the registry key matches the id stored in the properties.
     */
    private static Item reg(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("echoes_of_the_void", name), item);
    }

    /**
     * The properties carry the item's resource key because the item is constructed before it is
     * registered and reads its id from these properties.
     */
    private static Item.Properties p(String name) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("echoes_of_the_void", name)));
    }

    /**
     * Saturation comes out as nutrition times the modifier times 2, so food(8, 0.8f) gives 12.8
     * saturation.
     */
    private static FoodProperties food(int nutrition, float sat) {
        return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(sat).build();
    }

    /**
     * The attack speed modifier is added to the player's base of 4.0, so -2.8 gives 1.2 swings a
     * second. The material adds its own damage bonus and mining speed, so the bonus is used with
     * nothing added, and the pickaxe does not disable shields.
     */
    private static Item pickaxe(String name, ToolMaterial mat) {
        Item.Properties props = mat.applyToolProperties(
                p(name),
                BlockTags.MINEABLE_WITH_PICKAXE,
                0.0f,
                -2.8f,
                0.0f);
        return new Item(props);
    }

    /**
     * Adds 3 to the material's damage bonus, which the material adds itself, so a bonus of 2.0
     * gives 5.0. The -2.4 speed modifier gives 1.6 swings a second.
     */
    private static Item sword(String name, ToolMaterial mat) {
        Item.Properties props = mat.applySwordProperties(
                p(name),
                3.0f,
                -2.4f);
        return new Item(props);
    }

    public static void register() {
        // For each alpha block, a block item is made under the block's own id and mapped from the
        // vanilla block's item; for example, an entry from the vanilla oak log maps the vanilla
        // oak log item to the new block item.
        for (Map.Entry<Block, Block> entry : EchoesBlocks.ALPHA_BLOCK_MAP.entrySet()) {
            Block alphaBlock = entry.getValue();
            // Reading the id from the block registry keeps the block and its item under one path,
            // so no separate name list has to be kept in step.
            Identifier id = BuiltInRegistries.BLOCK.getKey(alphaBlock);
            BlockItem item = new BlockItem(alphaBlock, p(id.getPath()));
            Registry.register(BuiltInRegistries.ITEM, id, item);
            // A vanilla block with no item of its own yields air here, so such entries all share
            // the air key and only the last one survives.
            ALPHA_ITEM_MAP.put(entry.getKey().asItem(), item);
        }

        // Raw and cooked pairs differ in both values: raw pork 3 and 0.3 gives 1.8 saturation,
        // cooked pork 8 and 0.8 gives 12.8.
        ALPHA_RAW_PORK = reg("alpha_raw_pork", new Item(p("alpha_raw_pork").food(food(3, 0.3f))));
        ALPHA_COOKED_PORK = reg("alpha_cooked_pork", new Item(p("alpha_cooked_pork").food(food(8, 0.8f))));
        ALPHA_RAW_FISH = reg("alpha_raw_fish", new Item(p("alpha_raw_fish").food(food(2, 0.1f))));
        ALPHA_COOKED_FISH = reg("alpha_cooked_fish", new Item(p("alpha_cooked_fish").food(food(5, 0.6f))));
        ALPHA_APPLE = reg("alpha_apple", new Item(p("alpha_apple").food(food(4, 0.3f))));

        // Plain items with default properties, used as materials only.
        ALPHA_IRON_INGOT = reg("alpha_iron_ingot", new Item(p("alpha_iron_ingot")));
        ALPHA_GOLD_INGOT = reg("alpha_gold_ingot", new Item(p("alpha_gold_ingot")));
        ALPHA_CLAY_BALL = reg("alpha_clay_ball", new Item(p("alpha_clay_ball")));
        ALPHA_BRICK = reg("alpha_brick", new Item(p("alpha_brick")));

        ALPHA_WOODEN_PICKAXE = reg("alpha_wooden_pickaxe", pickaxe("alpha_wooden_pickaxe", ToolMaterial.WOOD));
        // Axes and shovels take their damage bonus and speed modifier directly rather than through
        // a helper; -3.2 on the base of 4.0 gives 0.8 swings a second, while the iron axe's -3.1
        // gives 0.9 and the gold and diamond axes' -3.0 give 1.0.
        ALPHA_WOODEN_AXE = reg("alpha_wooden_axe", new AxeItem(ToolMaterial.WOOD, 7.0f, -3.2f, p("alpha_wooden_axe")));
        // Every shovel uses 1.5 and -3.0, giving 1.0 swings a second, so shovels differ only
        // through what their material adds.
        ALPHA_WOODEN_SHOVEL = reg("alpha_wooden_shovel", new ShovelItem(ToolMaterial.WOOD, 1.5f, -3.0f, p("alpha_wooden_shovel")));
        ALPHA_WOODEN_SWORD = reg("alpha_wooden_sword", sword("alpha_wooden_sword", ToolMaterial.WOOD));

        ALPHA_STONE_PICKAXE = reg("alpha_stone_pickaxe", pickaxe("alpha_stone_pickaxe", ToolMaterial.STONE));
        ALPHA_STONE_AXE = reg("alpha_stone_axe", new AxeItem(ToolMaterial.STONE, 9.0f, -3.2f, p("alpha_stone_axe")));
        ALPHA_STONE_SHOVEL = reg("alpha_stone_shovel", new ShovelItem(ToolMaterial.STONE, 1.5f, -3.0f, p("alpha_stone_shovel")));
        ALPHA_STONE_SWORD = reg("alpha_stone_sword", sword("alpha_stone_sword", ToolMaterial.STONE));

        ALPHA_IRON_PICKAXE = reg("alpha_iron_pickaxe", pickaxe("alpha_iron_pickaxe", ToolMaterial.IRON));
        ALPHA_IRON_AXE = reg("alpha_iron_axe", new AxeItem(ToolMaterial.IRON, 9.0f, -3.1f, p("alpha_iron_axe")));
        ALPHA_IRON_SHOVEL = reg("alpha_iron_shovel", new ShovelItem(ToolMaterial.IRON, 1.5f, -3.0f, p("alpha_iron_shovel")));
        ALPHA_IRON_SWORD = reg("alpha_iron_sword", sword("alpha_iron_sword", ToolMaterial.IRON));

        ALPHA_GOLD_PICKAXE = reg("alpha_gold_pickaxe", pickaxe("alpha_gold_pickaxe", ToolMaterial.GOLD));
        ALPHA_GOLD_AXE = reg("alpha_gold_axe", new AxeItem(ToolMaterial.GOLD, 7.0f, -3.0f, p("alpha_gold_axe")));
        ALPHA_GOLD_SHOVEL = reg("alpha_gold_shovel", new ShovelItem(ToolMaterial.GOLD, 1.5f, -3.0f, p("alpha_gold_shovel")));
        ALPHA_GOLD_SWORD = reg("alpha_gold_sword", sword("alpha_gold_sword", ToolMaterial.GOLD));

        ALPHA_DIAMOND_PICKAXE = reg("alpha_diamond_pickaxe", pickaxe("alpha_diamond_pickaxe", ToolMaterial.DIAMOND));
        ALPHA_DIAMOND_AXE = reg("alpha_diamond_axe", new AxeItem(ToolMaterial.DIAMOND, 9.0f, -3.0f, p("alpha_diamond_axe")));
        ALPHA_DIAMOND_SHOVEL = reg("alpha_diamond_shovel", new ShovelItem(ToolMaterial.DIAMOND, 1.5f, -3.0f, p("alpha_diamond_shovel")));
        ALPHA_DIAMOND_SWORD = reg("alpha_diamond_sword", sword("alpha_diamond_sword", ToolMaterial.DIAMOND));

        // Arguments go vanilla pickaxe, axe, shovel, sword, then the alpha ones in the same order;
        // the pairing is positional only.
        mapToolSet(Items.WOODEN_PICKAXE, Items.WOODEN_AXE, Items.WOODEN_SHOVEL, Items.WOODEN_SWORD,
                ALPHA_WOODEN_PICKAXE, ALPHA_WOODEN_AXE, ALPHA_WOODEN_SHOVEL, ALPHA_WOODEN_SWORD);
        mapToolSet(Items.STONE_PICKAXE, Items.STONE_AXE, Items.STONE_SHOVEL, Items.STONE_SWORD,
                ALPHA_STONE_PICKAXE, ALPHA_STONE_AXE, ALPHA_STONE_SHOVEL, ALPHA_STONE_SWORD);
        mapToolSet(Items.IRON_PICKAXE, Items.IRON_AXE, Items.IRON_SHOVEL, Items.IRON_SWORD,
                ALPHA_IRON_PICKAXE, ALPHA_IRON_AXE, ALPHA_IRON_SHOVEL, ALPHA_IRON_SWORD);
        mapToolSet(Items.GOLDEN_PICKAXE, Items.GOLDEN_AXE, Items.GOLDEN_SHOVEL, Items.GOLDEN_SWORD,
                ALPHA_GOLD_PICKAXE, ALPHA_GOLD_AXE, ALPHA_GOLD_SHOVEL, ALPHA_GOLD_SWORD);
        mapToolSet(Items.DIAMOND_PICKAXE, Items.DIAMOND_AXE, Items.DIAMOND_SHOVEL, Items.DIAMOND_SWORD,
                ALPHA_DIAMOND_PICKAXE, ALPHA_DIAMOND_AXE, ALPHA_DIAMOND_SHOVEL, ALPHA_DIAMOND_SWORD);

        // A lookup that finds no alpha version returns null, and mapBlockResult then adds nothing
        // for that item.
        mapBlockResult(Items.OAK_LOG, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.OAK_LOG));
        mapBlockResult(Items.OAK_PLANKS, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.OAK_PLANKS));
        // These two pass alpha blocks directly instead of looking them up in the block map.
        mapBlockResult(Items.CRAFTING_TABLE, EchoesBlocks.ALPHA_CRAFTING_TABLE);
        mapBlockResult(Items.FURNACE, EchoesBlocks.ALPHA_FURNACE);
        mapBlockResult(Items.GLASS, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GLASS));
        mapBlockResult(Items.BRICKS, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.BRICKS));
        mapBlockResult(Items.BOOKSHELF, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.BOOKSHELF));
        mapBlockResult(Items.IRON_BLOCK, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.IRON_BLOCK));
        mapBlockResult(Items.GOLD_BLOCK, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.GOLD_BLOCK));
        mapBlockResult(Items.DIAMOND_BLOCK, EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DIAMOND_BLOCK));
    }

    /**
     * Pairs the nth vanilla argument with the nth alpha argument, so swapping two arguments maps
     * tools across kinds with no error.
     */
    private static void mapToolSet(Item vanillaPickaxe, Item vanillaAxe, Item vanillaShovel, Item vanillaSword,
                                   Item alphaPickaxe, Item alphaAxe, Item alphaShovel, Item alphaSword) {
        ALPHA_ITEM_MAP.put(vanillaPickaxe, alphaPickaxe);
        ALPHA_ITEM_MAP.put(vanillaAxe, alphaAxe);
        ALPHA_ITEM_MAP.put(vanillaShovel, alphaShovel);
        ALPHA_ITEM_MAP.put(vanillaSword, alphaSword);
    }

    private static void mapBlockResult(Item vanillaItem, Block alphaBlock) {
        // A null block is skipped, so a missing alpha block leaves any earlier mapping for this
        // vanilla item unchanged.
        if (alphaBlock != null) ALPHA_ITEM_MAP.put(vanillaItem, alphaBlock.asItem());
    }

    /**
     * True for any item registered under the id, whatever its namespace; before register() runs,
     * the mod's own ids are not present and this returns false for them.
     */
    public static boolean hasAlphaItem(Identifier alphaId) {
        return BuiltInRegistries.ITEM.containsKey(alphaId);
    }
}
