// Stand-in for Minecraft's RedStoneOreBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Has no lit property.
 */
public class RedStoneOreBlock extends Block {
    public RedStoneOreBlock(BlockBehaviour.Properties properties) { super(properties); }
}
