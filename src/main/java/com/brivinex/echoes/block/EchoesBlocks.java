/*
 * Registers the Alpha Era blocks: a portal block, plus copies of vanilla blocks under the
 * echoes_of_the_void namespace that start from the vanilla block's full properties. Each copy goes
 * through registerAlpha, which registers it and records in ALPHA_BLOCK_MAP which vanilla block it
 * stands for. Copies whose vanilla block has its own class are built from that class; the rest are
 * plain Block. register() must run before the public fields or the map are read, since until then
 * they are null or empty.
 */
package com.brivinex.echoes.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EchoesBlocks {

    /**
     * Vanilla block to its Alpha copy, filled only by registerAlpha; the portal has no entry, and
     * a second put for the same vanilla block would replace the first.
     */
    public static final Map<Block, Block> ALPHA_BLOCK_MAP = new HashMap<>();

    /**
     * Set by register() to the same instance the map holds for the vanilla crafting table.
     */
    public static Block ALPHA_CRAFTING_TABLE;

    /**
     * The portal is a registered mod block, while the frame only points at vanilla mossy
     * cobblestone; both are null until register() runs.
     */
    public static Block ALPHA_PORTAL;
    public static Block ALPHA_PORTAL_FRAME;

    public static Block ALPHA_FURNACE;
    
    /**
     * Copies every property of the vanilla block and gives it the block key
     * echoes_of_the_void:name; callers pass the same name they register under, so this key matches
     * the registry entry.
     */
    private static BlockBehaviour.Properties copy(String name, Block block) {
        return BlockBehaviour.Properties.ofFullCopy(block)
                .setId(ResourceKey.create(
                        Registries.BLOCK,
                        Identifier.fromNamespaceAndPath("echoes_of_the_void", name)
                ));
    }
    
    /**
     * Registers the instance under echoes_of_the_void:name and maps the vanilla block to it; each
     * name can be used once, because the registry refuses a second entry with the same id.
     */
    private static void registerAlpha(String name, Block vanillaBlock, Block customInstance) {
        Identifier id = Identifier.fromNamespaceAndPath("echoes_of_the_void", name);

        Registry.register(BuiltInRegistries.BLOCK, id, customInstance);

        ALPHA_BLOCK_MAP.put(vanillaBlock, customInstance);
    }

    /**
     * For blocks needing no vanilla subclass: the copy is a plain Block, so it keeps the vanilla
     * properties such as hardness and sound but none of the vanilla class's overridden behaviour.
     */
    private static void registerAlpha(String name, Block vanillaBlock) {
        registerAlpha(name, vanillaBlock, new Block(copy(name, vanillaBlock)));
    }
    
    public static void register() {
        
        // The portal takes nether portal properties wholesale under its own key. It is registered
        // directly rather than through registerAlpha, so it gets no map entry.
        ALPHA_PORTAL = new AlphaPortalBlock(
                BlockBehaviour.Properties.ofFullCopy(Blocks.NETHER_PORTAL)
                        .setId(ResourceKey.create(
                                Registries.BLOCK,
                                Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_portal")
                        ))
        );

        Registry.register(
                BuiltInRegistries.BLOCK,
                Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_portal"),
                ALPHA_PORTAL
        );
        
        // The frame is the vanilla block, since outside the Alpha Era a player has only vanilla
        // blocks to build it from.
        ALPHA_PORTAL_FRAME = Blocks.MOSSY_COBBLESTONE;

        // Built as GrassBlock rather than plain Block, so the copy keeps the grass block class's
        // behaviour.
        registerAlpha("grass_block", Blocks.GRASS_BLOCK, new GrassBlock(copy("grass_block", Blocks.GRASS_BLOCK)));
        registerAlpha("dirt", Blocks.DIRT);
        registerAlpha("stone", Blocks.STONE);
        registerAlpha("cobblestone", Blocks.COBBLESTONE);

        registerAlpha("sand", Blocks.SAND,
                new Block(copy("sand", Blocks.SAND)));

        registerAlpha("gravel", Blocks.GRAVEL,
                new Block(copy("gravel", Blocks.GRAVEL)));
        registerAlpha("oak_log", Blocks.OAK_LOG,
                new RotatedPillarBlock(copy("oak_log", Blocks.OAK_LOG)));

        registerAlpha("oak_leaves", Blocks.OAK_LEAVES,
                new Block(copy("oak_leaves", Blocks.OAK_LEAVES)));
        // Mining drops experience picked uniformly from 0 to 2 inclusive; diamond and lapis below
        // use 3 to 7 and 2 to 5.
        registerAlpha("coal_ore", Blocks.COAL_ORE,
                new DropExperienceBlock(
                        UniformInt.of(0, 2),
                        copy("coal_ore", Blocks.COAL_ORE)
                ));

        // Iron and gold ore use the plain Block shortcut, so they get no experience range of their
        // own.
        registerAlpha("iron_ore", Blocks.IRON_ORE);
        registerAlpha("gold_ore", Blocks.GOLD_ORE);

        registerAlpha("diamond_ore", Blocks.DIAMOND_ORE,
                new DropExperienceBlock(
                        UniformInt.of(3, 7),
                        copy("diamond_ore", Blocks.DIAMOND_ORE)
                ));

        registerAlpha("redstone_ore", Blocks.REDSTONE_ORE,
                new RedStoneOreBlock(copy("redstone_ore", Blocks.REDSTONE_ORE)));

        registerAlpha("lapis_ore", Blocks.LAPIS_ORE,
                new DropExperienceBlock(
                        UniformInt.of(2, 5),
                        copy("lapis_ore", Blocks.LAPIS_ORE)
                ));
        registerAlpha("oak_planks", Blocks.OAK_PLANKS);

        registerAlpha("glass", Blocks.GLASS,
                new TransparentBlock(copy("glass", Blocks.GLASS)));
        registerAlpha("bricks", Blocks.BRICKS);
        registerAlpha("bookshelf", Blocks.BOOKSHELF);
        registerAlpha("mossy_cobblestone", Blocks.MOSSY_COBBLESTONE);
        registerAlpha("obsidian", Blocks.OBSIDIAN);
        registerAlpha("iron_block", Blocks.IRON_BLOCK);
        registerAlpha("gold_block", Blocks.GOLD_BLOCK);
        registerAlpha("diamond_block", Blocks.DIAMOND_BLOCK);

        // Built as vanilla CraftingTableBlock, not AlphaCraftingTableBlock, and stored before
        // registering so the field and the map hold the same instance.
        ALPHA_CRAFTING_TABLE = new CraftingTableBlock(copy("crafting_table", Blocks.CRAFTING_TABLE));
        registerAlpha("crafting_table", Blocks.CRAFTING_TABLE, ALPHA_CRAFTING_TABLE);

        // Same pattern as the crafting table, using vanilla FurnaceBlock.
        ALPHA_FURNACE = new FurnaceBlock(copy("furnace", Blocks.FURNACE));
        registerAlpha("furnace", Blocks.FURNACE, ALPHA_FURNACE);
        
        registerAlpha("bedrock", Blocks.BEDROCK);

        registerAlpha("cactus", Blocks.CACTUS,
                new CactusBlock(copy("cactus", Blocks.CACTUS)));

        registerAlpha("sugar_cane", Blocks.SUGAR_CANE,
                new SugarCaneBlock(copy("sugar_cane", Blocks.SUGAR_CANE)));

        registerAlpha("snow", Blocks.SNOW,
                new SnowLayerBlock(copy("snow", Blocks.SNOW)));

        registerAlpha("ice", Blocks.ICE,
                new IceBlock(copy("ice", Blocks.ICE)));

        registerAlpha("clay", Blocks.CLAY);

        // TorchBlock takes its particle type as an argument; FLAME is the one the ordinary torch
        // uses.
        registerAlpha("torch", Blocks.TORCH,
                new TorchBlock(
                        ParticleTypes.FLAME,
                        copy("torch", Blocks.TORCH)));

        registerAlpha("ladder", Blocks.LADDER,
                new LadderBlock(copy("ladder", Blocks.LADDER)));

        registerAlpha("tnt", Blocks.TNT,
                new TntBlock(copy("tnt", Blocks.TNT)));

        registerAlpha("dispenser", Blocks.DISPENSER,
                new DispenserBlock(copy("dispenser", Blocks.DISPENSER)));
    }
}
