// Stand-in for Minecraft's CraftingTableBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class CraftingTableBlock extends Block {
    public CraftingTableBlock(BlockBehaviour.Properties properties) { super(properties); }
}
