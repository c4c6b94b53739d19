/*
 * Client-side setup: gives the Herobrine entity type its renderer and tells the fluid renderer how
 * to draw alpha water, using still and flowing textures from the mod's block texture folder and a
 * fixed tint.
 */
package com.brivinex.echoes.client;

import com.brivinex.echoes.BriviNex;
import com.brivinex.echoes.client.render.HerobrineRenderer;
import com.brivinex.echoes.entity.HerobrineEntity;
import com.brivinex.echoes.fluid.EchoesFluids;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;

public class BriviNexClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
                HerobrineEntity.TYPE,
                HerobrineRenderer::new
        );

        Material still = new Material(
                Identifier.fromNamespaceAndPath(
                        BriviNex.MOD_ID,
                        "block/alpha_water_still"
                ),
                true
        );

        Material flowing = new Material(
                Identifier.fromNamespaceAndPath(
                        BriviNex.MOD_ID,
                        "block/alpha_water_flow"
                ),
                true
        );

        // The still texture fills both the first and third slots, and the constant tint gives the
        // same colour at every position rather than a colour that varies by location.
        FluidModel.Unbaked alphaWaterModel = new FluidModel.Unbaked(
                still,
                flowing,
                still,
                BlockTintSources.constant(0xFF3F5FBF)
        );
        
        // Source and flowing alpha water share this one model.
        FluidRenderingRegistry.register(
                EchoesFluids.ALPHA_WATER,
                EchoesFluids.FLOWING_ALPHA_WATER,
                alphaWaterModel
        );
    }
}
