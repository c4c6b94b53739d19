// Stand-in for Minecraft's Bootstrap: fills the vanilla registries before any mod runs.
package net.minecraft.server;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityTypes;

public final class Bootstrap {
    public static void bootStrap() {
        List.of(Items.AIR, BlockEntityTypes.FURNACE, CreativeModeTabs.SEARCH);
        AttributeSupplier.DEFAULTS.put(EntityType.PLAYER, Player.createAttributes().build());
    }
}
