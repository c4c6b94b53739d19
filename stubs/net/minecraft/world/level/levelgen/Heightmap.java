// Stand-in for Minecraft's Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG(state -> !state.isAir()),
        /**
         * Excludes only oak leaves; Minecraft skips all leaves and non-blocking blocks.
         */
        MOTION_BLOCKING_NO_LEAVES(state -> !state.isAir() && !state.is(Blocks.OAK_LEAVES));

        private final Predicate<BlockState> isOpaque;
        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
        public Predicate<BlockState> isOpaque() { return isOpaque; }
    }
}
