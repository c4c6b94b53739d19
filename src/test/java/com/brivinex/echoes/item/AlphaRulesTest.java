/*
 * Compares the rules that change in the Alpha Era with vanilla rules in the overworld: sprinting,
 * eating, attack strength and crafting results. Also checks that Alpha blocks, items, fluid and
 * block entities are registered and can be placed, that the Alpha crafting table keeps its menu
 * open, and that tool modifiers add the material bonus once.
 */
package com.brivinex.echoes.item;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;
import com.brivinex.echoes.block.EchoesBlocks;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityTypes;

import org.junit.jupiter.api.Test;

class AlphaRulesTest extends GameTest {
    /**
     * One log, and two planks in a column; in the overworld these make planks and sticks.
     */
    private static final String OAK_LOG = "craft minecraft:oak_log", TWO_PLANKS = "craft minecraft:oak_planks minecraft:oak_planks";

    @Test
    void inTheAlphaEraThePlayerCannotSprintEatsAtOnceToHealAndHitsAtFullStrength() {
        // Taking 6 damage brings health from 20 to 14, so healing can be measured.
        run(ENTER_ALPHA, "hurt 6");
        assertEquals("Sprinting: false, speed 0.10\n", run("sprint"));
        // The Alpha apple is eaten in one tick and heals at once, from 14 to 18, with food staying
        // at 20.
        assertTrue(run("eat echoes_of_the_void:alpha_apple").matches("Ate echoes_of_the_void:alpha_apple in 1 ticks\n.*health 18.0, food 20\n"));
        // Cooked pork brings health up to 20.
        assertTrue(run("eat echoes_of_the_void:alpha_cooked_pork").contains("health 20.0"));
        // Vanilla food cannot be eaten in the Alpha Era.
        assertEquals("Cannot eat minecraft:apple\n", run("eat minecraft:apple"));
        // Two attacks in a row both hit at full strength, with no cooldown.
        assertEquals("Attack strength 1.0\nAttack strength 1.0\n", run("attack", "attack"));
    }

    @Test
    void inTheOverworldVanillaRulesHold() {
        run("hurt 6");
        // Vanilla sprinting raises speed from 0.10 to 0.13.
        assertEquals("Sprinting: true, speed 0.13\n", run("sprint"));
        assertEquals("Cannot eat echoes_of_the_void:alpha_apple\n", run("eat echoes_of_the_void:alpha_apple"));
        // Food level 10 makes the player hungry enough to eat.
        player().getFoodData().setFoodLevel(10);
        // The apple takes the usual 32 ticks and adds 4 food, from 10 to 14; health stays at 14.
        assertTrue(run("eat minecraft:apple").matches("Ate minecraft:apple in 32 ticks\n.*health 14.0, food 14\n"));
        // After 10 ticks the first attack hits at full strength, and the one right after it drops
        // to 0.1 as the cooldown starts again.
        assertTrue(run("tick 10", "attack", "attack").endsWith("Attack strength 1.0\nAttack strength 0.1\n"));
    }

    @Test
    void craftingInTheAlphaEraGivesAlphaItemsOrNothing() {
        run(ENTER_ALPHA);
        // A log gives 4 Alpha oak planks, and two vanilla planks make nothing.
        assertEquals("Result: 4 echoes_of_the_void:oak_planks\nResult: empty\n", run(OAK_LOG, TWO_PLANKS));
    }

    @Test
    void theAlphaCraftingTableKeepsItsMenuOpen() {
        run("place echoes_of_the_void:crafting_table 2 64 2", "use minecraft:stick 2 64 2");
        // One tick passes, so a menu closed on tick would already be gone.
        assertEquals("Day time 1\n", run("tick 1"));
        assertNotNull(player().containerMenu);
    }

    @Test
    void craftingInTheOverworldKeepsVanillaResults() {
        assertEquals("Result: 4 minecraft:oak_planks\nResult: 4 minecraft:stick\n", run(OAK_LOG, TWO_PLANKS));
    }

    @Test
    void alphaBlocksItemsAndWaterAreRegisteredAndPlaced() {
        for (String id : "stone legacy_grass legacy_alpha_log alpha_raw_pork alpha_iron_ingot alpha_gold_axe alpha_diamond_pickaxe alpha_water_bucket".split(" ")) {
            // Each id must name a registered item in the mod namespace.
            assertTrue(BuiltInRegistries.ITEM.containsKey(Identifier.fromNamespaceAndPath("echoes_of_the_void", id)), id);
        }
        assertNotNull(BuiltInRegistries.FLUID.getValue(Identifier.fromNamespaceAndPath("echoes_of_the_void", "flowing_alpha_water")));
        // The Alpha furnace and dispenser carry the vanilla block entity types.
        assertTrue(run("place echoes_of_the_void:furnace 2 64 0").endsWith("with block entity minecraft:furnace\n"));
        assertTrue(run("place echoes_of_the_void:dispenser 3 64 0").endsWith("with block entity minecraft:dispenser\n"));
        // The bucket used on the block at y 63 places water at level 0 above it; skip(1) keeps
        // only the second output line, the one from the block query.
        assertEquals("4 64 0 echoes_of_the_void:alpha_water[level=0]\n", run("use echoes_of_the_void:alpha_water_bucket 4 63 0", "block 4 64 0").lines().skip(1).findFirst().orElseThrow() + "\n");
    }

    @Test
    void toolsAddTheMaterialsDamageBonusOnceToTheirOwnDamage() {
        // Iron pickaxe: damage 2 and speed -2.8; the cast widens the float value to match the
        // stored double.
        assertEquals(Map.of(Attributes.ATTACK_DAMAGE, 2.0, Attributes.ATTACK_SPEED, (double) -2.8f), EchoesItems.ALPHA_IRON_PICKAXE.get(DataComponents.ATTRIBUTE_MODIFIERS));
        // Iron sword: damage 5 and speed -2.4.
        assertEquals(Map.of(Attributes.ATTACK_DAMAGE, 5.0, Attributes.ATTACK_SPEED, (double) -2.4f), EchoesItems.ALPHA_IRON_SWORD.get(DataComponents.ATTRIBUTE_MODIFIERS));
    }

    @Test
    void blockEntityTypesAcceptOnlyTheirOwnAlphaBlocks() {
        var furnace = EchoesBlocks.ALPHA_FURNACE.defaultBlockState();
        var dispenser = EchoesBlocks.ALPHA_BLOCK_MAP.get(Blocks.DISPENSER).defaultBlockState();
        assertTrue(BlockEntityTypes.FURNACE.isValid(furnace) && BlockEntityTypes.DISPENSER.isValid(dispenser));
        // Neither type accepts the other type's block.
        assertFalse(BlockEntityTypes.FURNACE.isValid(dispenser) || BlockEntityTypes.DISPENSER.isValid(furnace));
    }
}
