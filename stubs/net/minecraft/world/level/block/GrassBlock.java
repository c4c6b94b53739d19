// Stand-in for Minecraft's GrassBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * No spreading or bonemeal here.
 */
public class GrassBlock extends Block {
    public GrassBlock(BlockBehaviour.Properties properties) { super(properties); }
}
