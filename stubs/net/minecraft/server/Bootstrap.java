// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public final class Bootstrap {
    public static void bootStrap() {
        // Only loads these classes; Minecraft bootstraps every registry.
        List.of(Items.AIR, BlockEntityTypes.FURNACE, CreativeModeTabs.SEARCH);
        AttributeSupplier.DEFAULTS.put(EntityType.PLAYER, Player.createAttributes().build());
    }
}
