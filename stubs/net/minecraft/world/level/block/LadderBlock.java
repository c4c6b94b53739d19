// Stand-in for Minecraft's LadderBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Has no facing property.
 */
public class LadderBlock extends Block {
    public LadderBlock(BlockBehaviour.Properties properties) { super(properties); }
}
