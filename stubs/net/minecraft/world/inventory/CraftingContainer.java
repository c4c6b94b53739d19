// Stand-in for Minecraft's CraftingContainer.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.item.*;

/**
 * Always nine slots here, with no grid width or height.
 */
public class CraftingContainer {
    private final ItemStack[] items = new ItemStack[9];

    public CraftingContainer() { Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
