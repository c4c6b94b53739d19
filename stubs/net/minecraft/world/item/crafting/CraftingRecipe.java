// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public record CraftingRecipe(List<Item> ingredients, Item result, int count) {
    /**
     * Shapeless match only: the grid layout is ignored.
     */
    public boolean matches(CraftingContainer grid) {
        List<Item> left = new ArrayList<>(ingredients);
        for (int i = 0; i < grid.getContainerSize(); i++) if (!grid.getItem(i).isEmpty() && !left.remove(grid.getItem(i).getItem())) return false;
        return left.isEmpty();
    }

    public ItemStack assemble() { return new ItemStack(result, count); }
}
