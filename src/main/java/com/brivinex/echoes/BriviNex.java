/*
 * Sets up the mod on load. It registers the Alpha chunk generator's codec, then runs each content
 * registration in a fixed order: blocks, creative tabs, fluids, items, the Herobrine entity and
 * sighting scheduler, and the portal activator. It then hooks the debug commands into command
 * registration and logs once done.
 */
package com.brivinex.echoes;

import com.brivinex.echoes.block.AlphaPortalActivator;
import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.debug.DebugCommands;
import com.brivinex.echoes.debug.DebugLogging;
import com.brivinex.echoes.entity.HerobrineEntity;
import com.brivinex.echoes.fluid.EchoesFluids;
import com.brivinex.echoes.herobrine.HerobrineSightingScheduler;
import com.brivinex.echoes.item.EchoesItems;
import com.brivinex.echoes.registry.ModBlocks;
import com.brivinex.echoes.registry.ModCreativeTabs;
import com.brivinex.echoes.worldgen.alpha.AlphaChunkGenerator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BriviNex implements ModInitializer {

    /**
     * Namespace for the mod's identifiers and the logger name; EchoesBlocks and the client mixins
     * write out the same string themselves, so they must change together with it.
     */
    public static final String MOD_ID = "echoes_of_the_void";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Registering the codec under echoes_of_the_void:alpha_generator lets data naming that
		// generator type decode into AlphaChunkGenerator.
		Registry.register(
			BuiltInRegistries.CHUNK_GENERATOR,
			Identifier.fromNamespaceAndPath(MOD_ID, "alpha_generator"),
			AlphaChunkGenerator.CODEC
		);

		ModBlocks.initialize();
		ModCreativeTabs.initialize();
		EchoesBlocks.register();
		EchoesFluids.register();
		EchoesItems.register();
		HerobrineEntity.register();
		HerobrineSightingScheduler.register();
		AlphaPortalActivator.register();

		CommandRegistrationCallback.EVENT.register(DebugCommands::register);
		
		DebugLogging.info("Mod initialized: Alpha Era, Herobrine sightings, and Alpha water registered.");
	}
}
