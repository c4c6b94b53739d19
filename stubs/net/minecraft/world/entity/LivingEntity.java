// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    protected final AttributeSupplier attributes;
    private float health;
    private boolean sprintSpeed;
    public float yBodyRotO;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(AttributeSupplier.DEFAULTS.get(type), () -> "No default attributes for " + type);
        health = getMaxHealth();
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) attributes.getValue(Attributes.MAX_HEALTH); }
    public double getAttributeValue(Attributes.Attribute attribute) { return attributes.getValue(attribute) * (attribute == Attributes.MOVEMENT_SPEED && sprintSpeed ? 1.3 : 1); }
    @Override public void setSprinting(boolean sprinting) { super.setSprinting(sprinting); sprintSpeed = sprinting; }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0, getMaxHealth()); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    /**
     * Head and body rotations are ignored here, while Minecraft stores them.
     */
    public void setYHeadRot(float rot) {}
    public void setYBodyRot(float rot) {}

    public boolean hasLineOfSight(Entity other) {
        if (other.level() != level()) return false;
        Vec3 from = getEyePosition(), to = other.getEyePosition();
        double length = from.distanceTo(to);
        if (length > 128) return false;
        for (double d = 0; d < length; d += 0.1) {
            Vec3 at = from.add(to.subtract(from).scale(d / length));
            if (level().getBlockState(BlockPos.containing(at.x(), at.y(), at.z())).hasCollision()) return false;
        }
        return true;
    }
}
