// Stand-in for Minecraft's CactusBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * No growth or contact damage here.
 */
public class CactusBlock extends Block {
    public CactusBlock(BlockBehaviour.Properties properties) { super(properties); }
}
