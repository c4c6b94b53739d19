// Stand-in for Minecraft's CraftingRecipe: a shapeless recipe (the items in the grid, in any order, give the result).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record CraftingRecipe(List<Item> ingredients, Item result, int count) {
    public boolean matches(CraftingContainer grid) {
        List<Item> left = new ArrayList<>(ingredients);
        for (int i = 0; i < grid.getContainerSize(); i++) if (!grid.getItem(i).isEmpty() && !left.remove(grid.getItem(i).getItem())) return false;
        return left.isEmpty();
    }

    public ItemStack assemble() { return new ItemStack(result, count); }
}
