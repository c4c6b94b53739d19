/*
 * Registers a water variant as a source and flowing fluid pair, together with its placed liquid
 * block and its bucket, all under the echoes_of_the_void namespace. The AlphaWater overrides read
 * the four static fields when called, so the variants only refer to each other correctly after
 * register() has filled them all. The fluids are created and registered first because the block
 * and the bucket are built from ALPHA_WATER.
 */
package com.brivinex.echoes.fluid;

import com.brivinex.echoes.BriviNex;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.WaterFluid;

public final class EchoesFluids {
    private EchoesFluids() {
    }

    /**
     * All four fields are null until register runs. AlphaWater's overrides return them directly.
     */
    public static FlowingFluid ALPHA_WATER;
    public static FlowingFluid FLOWING_ALPHA_WATER;
    public static Block ALPHA_WATER_BLOCK;
    public static Item ALPHA_WATER_BUCKET;

    private static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath("echoes_of_the_void", name);
    }

    private static <T> T register(Registry<T> registry, String name, T value) {
        return Registry.register(registry, id(name), value);
    }

    public static void register() {
        ALPHA_WATER = new AlphaWater.Source();
        FLOWING_ALPHA_WATER = new AlphaWater.Flowing();

        Registry.register(BuiltInRegistries.FLUID, id("alpha_water"), ALPHA_WATER);
        Registry.register(BuiltInRegistries.FLUID, id("flowing_alpha_water"), FLOWING_ALPHA_WATER);

        ALPHA_WATER_BLOCK = register(
            BuiltInRegistries.BLOCK,
            "alpha_water",
            new LiquidBlock(
                ALPHA_WATER,
                BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).setId(ResourceKey.create(Registries.BLOCK, id("alpha_water")))
            )
        );

        ALPHA_WATER_BUCKET = register(
            BuiltInRegistries.ITEM,
            "alpha_water_bucket",
            new BucketItem(
                ALPHA_WATER,
                    new Item.Properties().stacksTo(1).setId(ResourceKey.create(Registries.ITEM, id("alpha_water_bucket")))
            )
        );

        BriviNex.LOGGER.info("Registered custom Alpha water fluid and bucket.");
    }

    /**
     * Water behaviour is inherited from WaterFluid; only the identity methods are overridden, so
     * that source, flowing, bucket and block point at this variant instead of vanilla water.
     */
    private abstract static class AlphaWater extends WaterFluid {
        @Override
        public Fluid getSource() {
            return ALPHA_WATER;
        }

        @Override
        public Fluid getFlowing() {
            return FLOWING_ALPHA_WATER;
        }

        @Override
        public Item getBucket() {
            return ALPHA_WATER_BUCKET;
        }

        @Override
        public boolean isSame(Fluid fluid) {
            // Only the two states of this fluid count as the same, so vanilla water is treated as
            // a different fluid from it.
            return fluid == ALPHA_WATER || fluid == FLOWING_ALPHA_WATER;
        }

        @Override
        public BlockState createLegacyBlock(FluidState state) {
            // getLegacyLevel converts the fluid state into the block's LEVEL value, so each fluid
            // state maps to a placed block of this variant.
            return ALPHA_WATER_BLOCK.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
        }

        public static final class Source extends AlphaWater {
            @Override
            public int getAmount(FluidState state) {
                // A source is always full (8), so it needs no LEVEL property to read.
                return 8;
            }

            @Override
            public boolean isSource(FluidState state) {
                return true;
            }
        }

        public static final class Flowing extends AlphaWater {
            @Override
            protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
                // Only the flowing form carries FALLING and LEVEL, which is why its getAmount can
                // read LEVEL and the source's cannot.
                builder.add(FALLING, LEVEL);
            }

            @Override
            public int getAmount(FluidState state) {
                return state.getValue(LEVEL);
            }

            @Override
            public boolean isSource(FluidState state) {
                return false;
            }
        }
    }
}
