// Stand-in for Minecraft's LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;

public interface LevelData {
    record RespawnData(BlockPos pos) {}
}
