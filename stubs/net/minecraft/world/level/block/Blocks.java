// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host name.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().noCollision());
    public static final Block STONE = register("stone", Block::new, Properties.of().destroyTime(1.5f));
    public static final Block GRASS_BLOCK = register("grass_block", GrassBlock::new, Properties.of().destroyTime(0.6f).sound(SoundType.GRASS));
    public static final Block DIRT = register("dirt", Block::new, Properties.of().destroyTime(0.5f).sound(SoundType.GRAVEL));
    public static final Block COBBLESTONE = register("cobblestone", Block::new, Properties.of().destroyTime(2));
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, Properties.of().destroyTime(2).sound(SoundType.WOOD));
    public static final Block BEDROCK = register("bedrock", Block::new, Properties.of().destroyTime(-1));
    public static final Block WATER = register("water", Block::new, Properties.of().noCollision().destroyTime(100));
    public static final Block LAVA = register("lava", Block::new, Properties.of().noCollision().destroyTime(100));
    public static final Block SAND = register("sand", Block::new, Properties.of().destroyTime(0.5f));
    public static final Block GRAVEL = register("gravel", Block::new, Properties.of().destroyTime(0.6f).sound(SoundType.GRAVEL));
    public static final Block GOLD_ORE = register("gold_ore", Block::new, Properties.of().destroyTime(3));
    public static final Block IRON_ORE = register("iron_ore", Block::new, Properties.of().destroyTime(3));
    public static final Block COAL_ORE = register("coal_ore", p -> new DropExperienceBlock(UniformInt.of(0, 2), p), Properties.of().destroyTime(3));
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of().destroyTime(2).sound(SoundType.WOOD));
    public static final Block OAK_LEAVES = register("oak_leaves", Block::new, Properties.of().destroyTime(0.2f).sound(SoundType.GRASS));
    public static final Block GLASS = register("glass", TransparentBlock::new, Properties.of().destroyTime(0.3f));
    public static final Block LAPIS_ORE = register("lapis_ore", p -> new DropExperienceBlock(UniformInt.of(2, 5), p), Properties.of().destroyTime(3));
    public static final Block DISPENSER = register("dispenser", DispenserBlock::new, Properties.of().destroyTime(3.5f));
    public static final Block BRICKS = register("bricks", Block::new, Properties.of().destroyTime(2));
    public static final Block TNT = register("tnt", TntBlock::new, Properties.of().instabreak().sound(SoundType.GRASS));
    public static final Block BOOKSHELF = register("bookshelf", Block::new, Properties.of().destroyTime(1.5f).sound(SoundType.WOOD));
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone", Block::new, Properties.of().destroyTime(2));
    public static final Block OBSIDIAN = register("obsidian", Block::new, Properties.of().destroyTime(50));
    public static final Block TORCH = register("torch", p -> new TorchBlock(ParticleTypes.FLAME, p), Properties.of().noCollision().instabreak().sound(SoundType.WOOD));
    public static final Block DIAMOND_ORE = register("diamond_ore", p -> new DropExperienceBlock(UniformInt.of(3, 7), p), Properties.of().destroyTime(3));
    public static final Block CRAFTING_TABLE = register("crafting_table", CraftingTableBlock::new, Properties.of().destroyTime(2.5f).sound(SoundType.WOOD));
    public static final Block FURNACE = register("furnace", FurnaceBlock::new, Properties.of().destroyTime(3.5f));
    public static final Block LADDER = register("ladder", LadderBlock::new, Properties.of().destroyTime(0.4f).sound(SoundType.WOOD));
    public static final Block REDSTONE_ORE = register("redstone_ore", RedStoneOreBlock::new, Properties.of().destroyTime(3));
    public static final Block SNOW = register("snow", SnowLayerBlock::new, Properties.of().destroyTime(0.1f));
    public static final Block ICE = register("ice", IceBlock::new, Properties.of().destroyTime(0.5f));
    public static final Block CACTUS = register("cactus", CactusBlock::new, Properties.of().destroyTime(0.4f));
    public static final Block CLAY = register("clay", Block::new, Properties.of().destroyTime(0.6f).sound(SoundType.GRAVEL));
    public static final Block SUGAR_CANE = register("sugar_cane", SugarCaneBlock::new, Properties.of().noCollision().instabreak().sound(SoundType.GRASS));
    public static final Block NETHER_PORTAL = register("nether_portal", Block::new, Properties.of().noCollision().destroyTime(-1));
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, Properties.of().destroyTime(3));
    public static final Block IRON_BLOCK = register("iron_block", Block::new, Properties.of().destroyTime(5));
    public static final Block DIAMOND_BLOCK = register("diamond_block", Block::new, Properties.of().destroyTime(5));

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
