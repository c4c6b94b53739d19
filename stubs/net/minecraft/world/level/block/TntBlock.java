// Stand-in for Minecraft's TntBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Never primes here.
 */
public class TntBlock extends Block {
    public TntBlock(BlockBehaviour.Properties properties) { super(properties); }
}
