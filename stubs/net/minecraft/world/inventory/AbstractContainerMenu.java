// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private int stateId;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    public void setRemoteSlot(int slot, ItemStack stack) {}
    public int incrementStateId() { stateId = stateId + 1 & 32767; return stateId; }
}
