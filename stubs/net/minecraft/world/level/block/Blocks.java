// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Water and lava are plain Blocks here, not Minecraft's LiquidBlock, so their states carry no
     * level property; sand, gravel and leaves are plain too, without falling or decay.
     */
    public static final Block AIR = register("air", Block::new, Properties.of().noCollision()), STONE = block("stone"), GRASS_BLOCK = register("grass_block", GrassBlock::new),
            DIRT = block("dirt"), COBBLESTONE = block("cobblestone"), OAK_PLANKS = block("oak_planks"), BEDROCK = block("bedrock"),
            WATER = register("water", Block::new, Properties.of().noCollision()), LAVA = register("lava", Block::new, Properties.of().noCollision()),
            SAND = block("sand"), GRAVEL = block("gravel"), GOLD_ORE = block("gold_ore"), IRON_ORE = block("iron_ore"), COAL_ORE = register("coal_ore", p -> new DropExperienceBlock(UniformInt.of(0, 2), p)),
            OAK_LOG = register("oak_log", RotatedPillarBlock::new), OAK_LEAVES = block("oak_leaves"), GLASS = register("glass", TransparentBlock::new),
            LAPIS_ORE = register("lapis_ore", p -> new DropExperienceBlock(UniformInt.of(2, 5), p)), DISPENSER = register("dispenser", DispenserBlock::new), BRICKS = block("bricks"),
            TNT = register("tnt", TntBlock::new), BOOKSHELF = block("bookshelf"), MOSSY_COBBLESTONE = block("mossy_cobblestone"), OBSIDIAN = block("obsidian"),
            TORCH = register("torch", p -> new TorchBlock(ParticleTypes.FLAME, p), Properties.of().noCollision()), DIAMOND_ORE = register("diamond_ore", p -> new DropExperienceBlock(UniformInt.of(3, 7), p)),
            CRAFTING_TABLE = register("crafting_table", CraftingTableBlock::new), FURNACE = register("furnace", FurnaceBlock::new), LADDER = register("ladder", LadderBlock::new),
            REDSTONE_ORE = register("redstone_ore", RedStoneOreBlock::new), SNOW = register("snow", SnowLayerBlock::new), ICE = register("ice", IceBlock::new),
            CACTUS = register("cactus", CactusBlock::new), CLAY = block("clay"), SUGAR_CANE = register("sugar_cane", SugarCaneBlock::new, Properties.of().noCollision()),
            NETHER_PORTAL = register("nether_portal", Block::new, Properties.of().noCollision()), GOLD_BLOCK = block("gold_block"), IRON_BLOCK = block("iron_block"), DIAMOND_BLOCK = block("diamond_block");

    private static Block block(String name) { return register(name, Block::new); }
    private static Block register(String name, Function<Properties, Block> factory) { return register(name, factory, Properties.of()); }

    /**
     * Properties keep only collision, so the hardness and sound that Minecraft sets are lost.
     */
    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
