// Stand-in for Minecraft's InsideBlockEffectApplier: collects the effects of the blocks an entity is inside (none here).
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {}
