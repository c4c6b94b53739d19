// Stand-in for Minecraft's TorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.state.*;

public class TorchBlock extends Block {
    /**
     * The flame particle argument is discarded.
     */
    public TorchBlock(ParticleTypes.Simple flameParticle, BlockBehaviour.Properties properties) { super(properties); }
}
