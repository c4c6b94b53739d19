// Stand-in for Minecraft's CraftingTableBlock: using it opens a crafting menu at the block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class CraftingTableBlock extends Block {
    public CraftingTableBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Assigns the menu directly with a fixed id of 1, bypassing Minecraft's openMenu.
        player.containerMenu = new CraftingMenu(1, player, ContainerLevelAccess.create(level, pos));
        return InteractionResult.SUCCESS;
    }
}
