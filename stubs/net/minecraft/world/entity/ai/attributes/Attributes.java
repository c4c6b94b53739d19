// Stand-in for Minecraft's Attributes and Attribute.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20), MOVEMENT_SPEED = new Attribute("movement_speed", 0.7), ATTACK_SPEED = new Attribute("attack_speed", 4), ATTACK_DAMAGE = new Attribute("attack_damage", 2);

    /**
     * No minimum or maximum is kept, unlike Minecraft's ranged attributes.
     */
    public record Attribute(String name, double defaultValue) {}
}
