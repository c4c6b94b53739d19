// Stand-in for Minecraft's WaterFluid: the base of water-like fluids.
package net.minecraft.world.level.material;

public abstract class WaterFluid extends FlowingFluid {}
