// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private int stateId;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    public abstract boolean stillValid(Player player);
    /**
     * Only the block is checked, not the player's distance as in Minecraft.
     */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) { return access.evaluate((level, pos) -> level.getBlockState(pos).is(block), true); }
    public void setRemoteSlot(int slot, ItemStack stack) {}
    public int incrementStateId() { stateId = stateId + 1 & 32767; return stateId; }
}
