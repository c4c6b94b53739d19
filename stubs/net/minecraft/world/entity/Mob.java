// Stand-in for Minecraft's Mob (no AI runs here).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }

    protected void registerGoals() {}
    /**
     * Both calls do nothing here, as no AI or despawning runs in this stub.
     */
    public void setNoAi(boolean noAi) {}
    public void setPersistenceRequired() {}
    public boolean removeWhenFarAway(double distance) { return true; }
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
}
