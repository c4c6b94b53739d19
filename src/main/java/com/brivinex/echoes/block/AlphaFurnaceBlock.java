/*
 * A furnace block type adding no behaviour; its properties go straight to FurnaceBlock.
 */
package com.brivinex.echoes.block;

import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AlphaFurnaceBlock extends FurnaceBlock {

    public AlphaFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
