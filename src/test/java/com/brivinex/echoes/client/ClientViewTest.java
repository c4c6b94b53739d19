/*
 * Checks what the client shows: which creative tabs are listed in each dimension, what the Alpha
 * tab holds, the fog range and moon phase in the Alpha Era, and that textures resolve.
 */
package com.brivinex.echoes.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class ClientViewTest extends GameTest {
    /**
     * The expected fog line in the Alpha Era; the overworld test checks only that it is absent.
     */
    private static final String ALPHA_FOG = "fog environmental 2.0 to 36.0, render distance 2.0 to 36.0\n";

    private Set<String> lines(String line) {
        // A set ignores the order of the output lines and merges duplicates.
        return new HashSet<>(run(line).lines().toList());
    }

    @Test
    void alphaTabListsEveryModItemAndIsShownAloneInTheAlphaEra() {
        // Along with the item lines, the tab's own title line is expected.
        Set<String> modItems = new HashSet<>(Set.of("Alpha Era"));
        BuiltInRegistries.ITEM.forEach(item -> {
            if (item.toString().startsWith("echoes_of_the_void:")) modItems.add(item.toString());
        });
        assertEquals(modItems, lines("tab echoes_of_the_void:alpha_era"));
        run(ENTER_ALPHA);
        // In the Alpha Era only these four tabs are listed.
        assertEquals(Set.of("minecraft:search", "minecraft:inventory", "minecraft:hotbar", "echoes_of_the_void:alpha_era"), lines("tabs"));
    }

    @Test
    void overworldShowsEveryTabButTheAlphaOne() {
        Set<String> others = new HashSet<>();
        // Every registered tab key except the Alpha one is expected in the overworld.
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> others.add(BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab).toString()));
        others.remove("echoes_of_the_void:alpha_era");
        assertEquals(others, lines("tabs"));
    }

    @Test
    void alphaEraFogIsTwoToThirtySixTheMoonKeepsItsPhaseAndFluidTexturesResolve() {
        assertTrue(Minecraft.getInstance().missingTextures.isEmpty());
        // Running 48000 ticks, two days of 24000, must leave the moon at THIRD_QUARTER.
        run(ENTER_ALPHA, "tick 48000");
        assertTrue(run("frame").startsWith(ALPHA_FOG + "moon THIRD_QUARTER\n"));
    }

    @Test
    void overworldFogIsTheGamesOwn() {
        assertFalse(run("frame").contains(ALPHA_FOG));
    }
}
