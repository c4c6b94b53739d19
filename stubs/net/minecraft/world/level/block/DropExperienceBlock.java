// Stand-in for Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.state.*;

public class DropExperienceBlock extends Block {
    /**
     * The xp range is discarded.
     */
    public DropExperienceBlock(UniformInt xpRange, BlockBehaviour.Properties properties) { super(properties); }
}
