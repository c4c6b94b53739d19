// Stand-in for Minecraft's DataFixTypes: the saved data kinds (no data fixing happens here).
package net.minecraft.util.datafix;

public enum DataFixTypes { SAVED_DATA_RANDOM_SEQUENCES }
