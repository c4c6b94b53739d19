// Stand-in for Minecraft's LivingEntity: health from the type's default attributes, body and head rotation, line of sight.
package net.minecraft.world.entity;

import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    protected final AttributeSupplier attributes;
    private float health;
    public float yBodyRot, yBodyRotO, yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(AttributeSupplier.DEFAULTS.get(type), () -> "No default attributes for " + type);
        health = getMaxHealth();
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) attributes.getValue(Attributes.MAX_HEALTH); }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0, getMaxHealth()); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public void setYHeadRot(float rot) { yHeadRot = rot; }
    public void setYBodyRot(float rot) { yBodyRot = rot; }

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
