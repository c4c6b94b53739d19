// Stand-in for Minecraft's SimpleParticleType: a particle kind by name (particles are not drawn here).
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {}
