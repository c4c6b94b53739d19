// Stand-in for Minecraft's BucketItem: using it places its fluid's source block on the face used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) { super(properties); this.content = content; }
    @Override public InteractionResult useOn(Level level, Player player, BlockHitResult hit) { level.setBlock(hit.getBlockPos().above(), content.defaultFluidState().createLegacyBlock(), 11); return InteractionResult.SUCCESS; }
}
