// Stand-in for Minecraft's Attributes: the attributes the mod and the host use.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20), MOVEMENT_SPEED = new Attribute("movement_speed", 0.7), ATTACK_SPEED = new Attribute("attack_speed", 4);
}
