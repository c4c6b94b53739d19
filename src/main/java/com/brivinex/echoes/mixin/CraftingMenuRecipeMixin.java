/*
 * In the Alpha Era dimension, this reworks the crafting result after vanilla recipe matching. A
 * result listed in EchoesItems.ALPHA_ITEM_MAP is swapped for its mapped item at the same count.
 * Any result that still lacks the echoes_of_the_void:alpha_items tag is then cleared. Each change
 * to slot 0 is mirrored into the menu's remote slot and, for a ServerPlayer, sent to the client.
 * Separately, the menu stays valid when the block at its position is the Alpha crafting table.
 */
package com.brivinex.echoes.mixin;

import com.brivinex.echoes.block.EchoesBlocks;
import com.brivinex.echoes.debug.DebugLogging;
import com.brivinex.echoes.item.EchoesItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Validates crafting results in the Alpha Era.
 * We still perform server-side recipe matching, but only allow results tagged with `alpha_items`.
 */
@Mixin(CraftingMenu.class)
public class CraftingMenuRecipeMixin {

    /**
     * The menu stays open only while its block is the crafting table it expects, and the Alpha
     * crafting table opens this menu too, so it counts as that table.
     */
    @ModifyArg(
        method = "stillValid",
        at = @At(value = "INVOKE", target = "stillValid(Lnet/minecraft/world/inventory/ContainerLevelAccess;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/level/block/Block;)Z"),
        index = 2)
    private Block echoes_acceptAlphaCraftingTable(ContainerLevelAccess access, Player player, Block table) {
        // If the block at the menu's position is the Alpha table, that table is returned, so the
        // vanilla check compares the block with itself and passes. The second argument of evaluate
        // is the fallback when the access has no level or position, and it keeps the vanilla
        // table.
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(EchoesBlocks.ALPHA_CRAFTING_TABLE) ? EchoesBlocks.ALPHA_CRAFTING_TABLE : table, table);
    }

    @Inject(
        method = "slotChangedCraftingGrid",
        at = @At("RETURN"))
    private static void onSlotChangedCraftingGrid(
            AbstractContainerMenu menu,
            ServerLevel level,
            Player player,
            CraftingContainer craftSlots,
            ResultContainer resultSlots,
            RecipeHolder<CraftingRecipe> recipeHolder,
            CallbackInfo ci) {
        String dim = level.dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;

        // The injection runs at RETURN, so vanilla has already placed its matched result in slot
        // 0. An empty stack means no recipe matched, and nothing changes.
        ItemStack output = resultSlots.getItem(0);
        if (output.isEmpty()) return;

        TagKey<Item> alphaTag = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_items")
        );

        // Try to translate vanilla result to alpha-tagged item if a mapping exists.
        Item alphaItem = EchoesItems.ALPHA_ITEM_MAP.get(output.getItem());
        if (alphaItem != null) {
            // The count is kept, so a result of 4 becomes 4 of the mapped item.
            output = new ItemStack(alphaItem, output.getCount());
            resultSlots.setItem(0, output);
            // The remote slot records what the client was last told. The packet carries a fresh
            // state id from incrementStateId so the client takes it as the newest slot contents.
            menu.setRemoteSlot(0, output);
            if (player instanceof ServerPlayer sp) {
                sp.connection.send(new ClientboundContainerSetSlotPacket(menu.containerId, menu.incrementStateId(), 0, output));
            }
            DebugLogging.debug("Translated vanilla crafting result for {} to {}.", player.getName().getString(), alphaItem);
        }

        DebugLogging.debug(
            "Crafting input from {} in {} resolved to {} (allowed={}).",
            player.getName().getString(),
            dim,
            output.getItem(),
            output.is(alphaTag));

        // Allow only alpha-tagged outputs; otherwise clear the result.
        if (!output.is(alphaTag)) {
            // The tag check runs after the translation, so a mapped item survives only if it
            // carries the tag itself.
            resultSlots.setItem(0, ItemStack.EMPTY);
            menu.setRemoteSlot(0, ItemStack.EMPTY);
            if (player instanceof ServerPlayer sp) {
                sp.connection.send(new ClientboundContainerSetSlotPacket(menu.containerId, menu.incrementStateId(), 0, ItemStack.EMPTY));
            }
        }
    }
}
