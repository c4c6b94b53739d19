// Stand-in for Minecraft's AbstractContainerMenu: the container id, the state id and the client's last known copy of each slot.
package net.minecraft.world.inventory;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final Map<Integer, ItemStack> remoteSlots = new HashMap<>();
    private int stateId;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    public void setRemoteSlot(int slot, ItemStack stack) { remoteSlots.put(slot, stack); }
    public int incrementStateId() { stateId = stateId + 1 & 32767; return stateId; }
}
