// Stand-in for Minecraft's DropExperienceBlock: a block that drops experience in a range when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    public final UniformInt xpRange;
    public DropExperienceBlock(UniformInt xpRange, BlockBehaviour.Properties properties) { super(properties); this.xpRange = xpRange; }
}
