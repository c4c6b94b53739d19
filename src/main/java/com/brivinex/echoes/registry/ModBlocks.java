/*
 * Builds the mod's blocks in static field initializers, each passed to register or registerLog.
 * Those helpers make an id in the echoes_of_the_void namespace, set its key on the properties,
 * construct the block, and register both the block and a BlockItem under that same id. All of this
 * runs once, when the class is first initialized, in field declaration order; initialize() has an
 * empty body and exists so a call to it forces that initialization.
 */
package com.brivinex.echoes.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {
    
    /**
     * The first three legacy blocks share one profile: they break instantly, spawn no terrain
     * particles, and use the empty sound type.
     */
    public static final Block LEGACY_GRASS = register(
        "legacy_grass",
        BlockBehaviour.Properties.of()
            .instabreak()
            .noTerrainParticles() // No terrain particles
            .sound(SoundType.EMPTY) // Silent
    );
    
    public static final Block LEGACY_DIRT = register(
        "legacy_dirt",
        BlockBehaviour.Properties.of()
            .instabreak()
            .noTerrainParticles()
            .sound(SoundType.EMPTY)
    );
    
    public static final Block LEGACY_STONE = register(
        "legacy_stone",
        BlockBehaviour.Properties.of()
            .instabreak()
            .noTerrainParticles()
            .sound(SoundType.EMPTY)
    );
    
    // Alpha Era Blocks
    public static final Block LEGACY_ALPHA_GRASS = register(
        "legacy_alpha_grass",
        BlockBehaviour.Properties.of()
            .destroyTime(0.6f)
            .sound(SoundType.GRASS)
    );
    
    /**
     * With noOcclusion the leaves do not hide the faces of neighbouring blocks, so faces behind
     * them stay rendered.
     */
    public static final Block LEGACY_ALPHA_LEAVES = register(
        "legacy_alpha_leaves",
        BlockBehaviour.Properties.of()
            .destroyTime(0.2f)
            .sound(SoundType.GRASS)
            .noOcclusion() // No face culling
    );
    
    /**
     * Goes through registerLog, so this block is a RotatedPillarBlock whose axis follows how it
     * was placed.
     */
    public static final Block LEGACY_ALPHA_LOG = registerLog(
        "legacy_alpha_log",
        BlockBehaviour.Properties.of()
            .destroyTime(2.0f)
            .sound(SoundType.WOOD)
    );
    
    public static final Block LEGACY_COBBLESTONE = register(
        "legacy_cobblestone",
        BlockBehaviour.Properties.of()
            .destroyTime(2.0f)
            .sound(SoundType.STONE)
    );
    
    public static final Block LEGACY_GRAVEL = register(
        "legacy_gravel",
        BlockBehaviour.Properties.of()
            .destroyTime(0.6f)
            .sound(SoundType.GRAVEL)
    );
    
    private static Block registerLog(String path, BlockBehaviour.Properties settings) {
        // The namespace literal must match the one ModCreativeTabs filters on, or these items will
        // not show in the alpha tab.
        Identifier id = Identifier.fromNamespaceAndPath("echoes_of_the_void", path);
        
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        // CRITICAL: Set the ID on the properties BEFORE creating the block
        settings.setId(blockKey);
        
        // Use RotatedPillarBlock so logs can be rotated when placed
        Block block = new RotatedPillarBlock(settings);
        
        Registry.register(BuiltInRegistries.BLOCK, id, block);
        
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        // The item reuses the block's id in the item registry, with its own key set on
        // Item.Properties before the BlockItem is built.
        Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(itemKey)));
        
        return block;
    }
    
    private static Block register(String path, BlockBehaviour.Properties settings) {
        Identifier id = Identifier.fromNamespaceAndPath("echoes_of_the_void", path);
        
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        // CRITICAL: Set the ID on the properties BEFORE creating the block
        settings.setId(blockKey);
        // Each field passes a fresh Properties.of() chain, since setId above writes into the
        // object it is given.
        Block block = new Block(settings);
        
        Registry.register(BuiltInRegistries.BLOCK, id, block);
        
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(itemKey)));
        
        return block;
    }
    
    /**
     * Call it once during mod setup; any earlier access to one of the fields above has the same
     * effect.
     */
    public static void initialize() {
        // Method to trigger class loading and registration
    }
}
