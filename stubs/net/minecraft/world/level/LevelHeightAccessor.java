// Stand-in for Minecraft's LevelHeightAccessor: the lowest y and the height (getMaxY is the highest y, included).
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getMinY();
    int getHeight();
    default int getMaxY() { return getMinY() + getHeight() - 1; }
}
