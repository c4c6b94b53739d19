// Stand-in for Minecraft's TorchBlock: a torch and the particle of its flame.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TorchBlock extends Block {
    public final SimpleParticleType flameParticle;
    public TorchBlock(SimpleParticleType flameParticle, BlockBehaviour.Properties properties) { super(properties); this.flameParticle = flameParticle; }
}
