// Stand-in for Minecraft's WaterFluid.
package net.minecraft.world.level.material;

public abstract class WaterFluid extends FlowingFluid {}
