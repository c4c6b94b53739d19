// Stand-in for Minecraft's BlockItem: the item of a block; using it places the block on the face used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block getBlock() { return block; }
    @Override public InteractionResult useOn(Level level, Player player, BlockHitResult hit) { level.setBlock(hit.getBlockPos().above(), block.defaultBlockState(), 3); return InteractionResult.SUCCESS; }
}
