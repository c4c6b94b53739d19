// Stand-in for Minecraft's IceBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Never melts here.
 */
public class IceBlock extends Block {
    public IceBlock(BlockBehaviour.Properties properties) { super(properties); }
}
