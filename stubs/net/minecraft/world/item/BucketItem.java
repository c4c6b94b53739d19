// Stand-in for Minecraft's BucketItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) { super(properties); this.content = content; }
    /**
     * Fills the block above the hit, whatever face, and the bucket never empties.
     */
    @Override public InteractionResult useOn(Level level, Player player, BlockHitResult hit) { level.setBlock(hit.getBlockPos().above(), content.defaultFluidState().createLegacyBlock(), 11); return InteractionResult.SUCCESS; }
}
