// Stand-in for Minecraft's HumanoidRenderState: what a humanoid renderer draws from.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState {}
