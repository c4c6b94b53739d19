// Stand-in for Minecraft's ParticleTypes and SimpleParticleType.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final Simple FLAME = new Simple("flame"), SMOKE = new Simple("smoke");

    public record Simple(String name) {}
}
