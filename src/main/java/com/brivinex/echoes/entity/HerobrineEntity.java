/*
 * Defines a motionless, silent, invulnerable mob that turns to face the nearest player each server
 * tick and discards itself once that player comes within ten blocks, looks straight at it, or no
 * player is within 96 blocks. register must run before spawnAtFogEdge, because spawning builds the
 * entity from the static TYPE that register fills. spawnAtFogEdge puts one on the ground some
 * distance ahead of a player, and tick then decides when it disappears.
 */
package com.brivinex.echoes.entity;

import com.brivinex.echoes.debug.DebugLogging;

import java.util.Locale;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class HerobrineEntity extends PathfinderMob {
    /**
     * Null until register runs; spawnAtFogEdge passes it straight to the constructor.
     */
    public static EntityType<HerobrineEntity> TYPE;

    public HerobrineEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // With AI off it never moves or turns by goals of its own, so its rotation comes only from
        // facePlayer.
        this.setNoAi(true);
        this.setSilent(true);
        this.setCustomNameVisible(false);
        // Together with removeWhenFarAway returning false, this stops ordinary despawning, so in
        // this class it is removed only by the discard calls in tick.
        this.setPersistenceRequired();
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel serverLevel) {
            // Keep facing the nearest player; vanish when approached, looked at, or left alone.
            var nearest = serverLevel.getNearestPlayer(this, 96.0D);
            if (nearest instanceof ServerPlayer serverPlayer) {
                this.facePlayer(serverPlayer);
                double currentDist = serverPlayer.distanceTo(this);
                boolean withinTenBlocks = currentDist <= 10.0D;
                Vec3 eyePos = serverPlayer.getEyePosition();
                Vec3 lookDir = serverPlayer.getViewVector(1.0F);
                Vec3 reachEnd = eyePos.add(lookDir.scale(96.0D));
                // The ray runs 96 blocks from the player's eyes along their view. The box is grown
                // by 0.3 on each side so near misses still count, and hasLineOfSight keeps a hit
                // through walls from counting.
                boolean lookedDirectly = this.getBoundingBox().inflate(0.3D).clip(eyePos, reachEnd).isPresent()
                    && serverPlayer.hasLineOfSight(this);

                // The entity can't vanish during ticks 0 to 4. This matters because it spawns
                // inside the player's view cone and could otherwise be "looked at" the moment it
                // appears.
                if (this.tickCount > 4 && (withinTenBlocks || lookedDirectly)) {
                    DebugLogging.debug("Herobrine {} vanished (withinTen={}, lookedDirectly={}, dist={}).",
                        this.getId(), withinTenBlocks, lookedDirectly, currentDist);
                    serverLevel.sendParticles(ParticleTypes.SMOKE, this.getX(), this.getY() + 0.9D, this.getZ(), 8, 0.25D, 0.4D, 0.25D, 0.02D);
                    this.discard();
                    return;
                }
                if (currentDist > 96.0D) {
                    this.discard();
                }
            } else {
                // No player within 96 blocks, so nobody is left to watch it.
                this.discard();
            }
        }
    }

    @Override
    protected void registerGoals() {
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean isInvulnerable() {
        return true;
    }

    @Override
    public boolean removeWhenFarAway(double d) {
        return false;
    }

    /**
     * Yaw is atan2(dz, dx) minus 90 degrees, which turns the math angle into the game's yaw, where
     * 0 faces +Z. For example, a player 5 blocks toward +Z gives atan2 = 90 and yaw = 0. Pitch is
     * negated so a player above gives a negative (upward) pitch. Setting the previous-tick fields
     * to the same values removes interpolation, so the turn snaps instead of sweeping.
     */
    public void facePlayer(ServerPlayer player) {
        double dx = player.getX() - this.getX();
        double dz = player.getZ() - this.getZ();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        float pitch = (float) -Math.toDegrees(Math.atan2(player.getEyeY() - this.getEyeY(), horizontal));
        this.setYRot(yaw);
        this.yRotO = yaw;
        this.setYHeadRot(yaw);
        this.setYBodyRot(yaw);
        this.yBodyRotO = yaw;
        this.setXRot(pitch);
        this.xRotO = pitch;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 20.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    /**
     * The same identifier is used for the registry entry and the builder's resource key. Call this
     * once during initialisation, before any spawn.
     */
    public static EntityType<HerobrineEntity> register() {
        TYPE = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("echoes_of_the_void", "herobrine"),
            EntityType.Builder.of(HerobrineEntity::new, MobCategory.MISC)
                .sized(0.6F, 1.8F)
                .build(ResourceKey.create(BuiltInRegistries.ENTITY_TYPE.key(), Identifier.fromNamespaceAndPath("echoes_of_the_void", "herobrine"))));
        FabricDefaultAttributeRegistry.register(TYPE, createAttributes());
        return TYPE;
    }

    public static HerobrineEntity spawnAtFogEdge(ServerPlayer player, ServerLevel level, float fogEndBlocks) {
        // The entity is placed 4 blocks inside the fog but never closer than 16. Fog 36 gives 32
        // blocks, and fog 10 gives max(6, 16) = 16.
        float dist = Math.max(fogEndBlocks - 4.0f, 16.0f);
        float baseYaw = player.getYRot();
        float spread = 30.0f;
        // This is a random offset of up to 30 degrees either side of the player's yaw, so the
        // sighting lands in a 60-degree cone ahead of them.
        float angle = baseYaw + (player.getRandom().nextFloat() * spread * 2.0f - spread);
        double rad = Math.toRadians(angle);
        // Minus sin and plus cos follow the game's forward vector. With yaw 0, the entity ends up
        // dist blocks toward +Z.
        double tx = player.getX() - dist * Math.sin(rad);
        double tz = player.getZ() + dist * Math.cos(rad);
        // The height is taken from the top motion-blocking block, ignoring leaves, so it stands on
        // the surface and not in a tree canopy.
        int ty = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(tx), (int) Math.floor(tz));
        HerobrineEntity hero = new HerobrineEntity(TYPE, level);
        hero.setPos(tx, ty, tz);
        hero.facePlayer(player);
        level.addFreshEntity(hero);
        DebugLogging.info("Herobrine sighting for {} spawned entity {} at [{}, {}, {}].",
            player.getGameProfile().name(),
            hero.getId(),
            String.format(Locale.ROOT, "%.1f", tx),
            ty,
            String.format(Locale.ROOT, "%.1f", tz));
        return hero;
    }
}
