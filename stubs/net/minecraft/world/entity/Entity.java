// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected final Random random = new Random();
    protected UUID uuid = UUID.randomUUID();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    public float yRotO, xRotO;
    public int tickCount, portalCooldown;
    private byte sharedFlags;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public void tick() {}
    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public Random getRandom() { return random; }
    public Component getName() { return Component.literal(type.toString()); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public double getEyeY() { return y + type.getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public float distanceTo(Entity other) { return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)); }

    /**
     * partialTicks is ignored here, so no rotation is interpolated.
     */
    public Vec3 getViewVector(float partialTicks) {
        float pitch = xRot * ((float) Math.PI / 180f), yaw = -yRot * ((float) Math.PI / 180f);
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public AABB getBoundingBox() { double w = type.getWidth() / 2.0; return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w); }
    public void setSprinting(boolean sprinting) { setSharedFlag(3, sprinting); }
    public boolean isSprinting() { return getSharedFlag(3); }
    protected void setSharedFlag(int flag, boolean value) { sharedFlags = (byte) (value ? sharedFlags | 1 << flag : sharedFlags & ~(1 << flag)); }
    protected boolean getSharedFlag(int flag) { return (sharedFlags & 1 << flag) != 0; }
    /**
     * These two setters do nothing in this stub, unlike Minecraft, which stores both values.
     */
    public void setSilent(boolean silent) {}
    public void setCustomNameVisible(boolean visible) {}
    public boolean isPushable() { return true; }
    public boolean isInvulnerable() { return false; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    /**
     * Only a flag is set here; the entity is not taken out of its level, as Minecraft's remove
     * does.
     */
    public void remove(RemovalReason reason) { removed = true; }
    public boolean isRemoved() { return removed; }
    public void setPortalCooldown() { portalCooldown = getDimensionChangingDelay(); }
    public boolean isOnPortalCooldown() { return portalCooldown > 0; }
    public int getDimensionChangingDelay() { return 300; }
    /**
     * Only the block at the feet is checked, while Minecraft checks every block the bounding box
     * touches.
     */
    public void checkInsideBlocks() { BlockPos feet = BlockPos.containing(x, y, z); level.getBlockState(feet).entityInside(level, feet, this); }

    public Entity teleport(TeleportTransition transition) {
        if (level != transition.newLevel() && level instanceof ServerLevel from) from.removeEntity(this);
        boolean arriving = level != transition.newLevel();
        level = transition.newLevel();
        setPos(transition.position().x(), transition.position().y(), transition.position().z());
        setYRot(transition.yRot());
        setXRot(transition.xRot());
        if (arriving) transition.newLevel().addFreshEntity(this);
        transition.postTeleportTransition().onTransition(this);
        return this;
    }

    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
