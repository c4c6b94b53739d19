/*
 * A crafting table block type that adds no behaviour, passing its properties straight to
 * CraftingTableBlock.
 */
package com.brivinex.echoes.block;

import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AlphaCraftingTableBlock extends CraftingTableBlock {

    public AlphaCraftingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
