// Stand-in for Minecraft's CraftingMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public class CraftingMenu extends AbstractContainerMenu {
    /**
     * A fixed list of five recipes is used, not recipes loaded from data as in Minecraft; the
     * first that matches wins.
     */
    private static final List<RecipeHolder<CraftingRecipe>> RECIPES = List.of(
            recipe("oak_planks", Items.OAK_PLANKS, 4, Items.OAK_LOG),
            recipe("crafting_table", Items.CRAFTING_TABLE, 1, Items.OAK_PLANKS, Items.OAK_PLANKS, Items.OAK_PLANKS, Items.OAK_PLANKS),
            recipe("furnace", Items.FURNACE, 1, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE),
            recipe("stick", Items.STICK, 4, Items.OAK_PLANKS, Items.OAK_PLANKS),
            recipe("wooden_pickaxe", Items.WOODEN_PICKAXE, 1, Items.OAK_PLANKS, Items.OAK_PLANKS, Items.OAK_PLANKS, Items.STICK, Items.STICK));
    public final CraftingContainer craftSlots = new CraftingContainer();
    public final ResultContainer resultSlots = new ResultContainer();
    private final Player player;
    private final ContainerLevelAccess access;

    public CraftingMenu(int containerId, Player player) { this(containerId, player, ContainerLevelAccess.NULL); }
    public CraftingMenu(int containerId, Player player, ContainerLevelAccess access) { super(containerId); this.player = player; this.access = access; }

    @Override public boolean stillValid(Player player) { return stillValid(access, player, Blocks.CRAFTING_TABLE); }

    private static RecipeHolder<CraftingRecipe> recipe(String name, Item result, int count, Item... ingredients) { return new RecipeHolder<>(Identifier.withDefaultNamespace(name), new CraftingRecipe(List.of(ingredients), result, count)); }

    public void slotsChanged() { slotChangedCraftingGrid(this, (ServerLevel) player.level(), player, craftSlots, resultSlots, null); }

    /**
     * recipeHint is ignored; the result is always searched for anew.
     */
    protected static void slotChangedCraftingGrid(AbstractContainerMenu menu, ServerLevel level, Player player, CraftingContainer craftSlots, ResultContainer resultSlots, RecipeHolder<CraftingRecipe> recipeHint) {
        ItemStack result = RECIPES.stream().filter(r -> r.value().matches(craftSlots)).findFirst().map(r -> r.value().assemble()).orElse(ItemStack.EMPTY);
        resultSlots.setItem(0, result);
        menu.setRemoteSlot(0, result);
        if (player instanceof ServerPlayer sp) sp.connection.send(new ClientboundContainerSetSlotPacket(menu.containerId, menu.incrementStateId(), 0, result));
    }
}
