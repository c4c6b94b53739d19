/*
 * Tests Herobrine in the Alpha Era: the scheduler spawns one by itself at the fog edge, standing
 * on the terrain and facing the player; no second one comes within the cooldown; and a spawned one
 * is removed when approached after four ticks, when looked at with a clear view, or when no player
 * is within 96 blocks.
 */
package com.brivinex.echoes.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HerobrineTest extends GameTest {

    @BeforeEach
    void enterAlphaEra() {
        // Each test starts in the Alpha Era, where sightings are scheduled.
        run(ENTER_ALPHA);
        // Fixes the rolls and the spawn angles, so each sighting stands at the same place every run.
        player().getRandom().setSeed(1);
    }

    /** Ticks 100 at a time, so a sighting by the scheduler is found right after its spawn. */
    private HerobrineEntity tickUntilSighting() {
        // Gives up after 1000 steps of 100 ticks, 100000 ticks in all.
        for (int step = 0; step < 1000; step++) {
            run("tick 100");
            // Returns the first one found as soon as it appears.
            if (!herobrines().isEmpty()) return herobrines().get(0);
        }
        throw new AssertionError("no sighting");
    }

    private void lookAt(HerobrineEntity hero) {
        Vec3 to = hero.getEyePosition().subtract(player().getEyePosition());
        // Yaw 0 faces +z, hence atan2(-x, z); pitch is positive when looking down, hence the minus
        // sign.
        double yaw = Math.toDegrees(Math.atan2(-to.x(), to.z())), pitch = -Math.toDegrees(Math.atan2(to.y(), Math.hypot(to.x(), to.z())));
        run("look " + yaw + " " + pitch);
    }

    @Test
    void sightingsComeByThemselvesAtTheFogEdgeOnTheTerrainFacingThePlayer() {
        HerobrineEntity hero = tickUntilSighting();
        Vec3 toPlayer = new Vec3(player().getX() - hero.getX(), 0, player().getZ() - hero.getZ());
        // It stands exactly 32 blocks from the player, measured horizontally.
        assertEquals(32, toPlayer.length(), 0.001);
        // It stands on the top block of its own column.
        assertEquals(alpha().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(hero.getX()), (int) Math.floor(hero.getZ())), hero.getY());
        Vec3 view = hero.getViewVector(1);
        // The cosine between its horizontal view and the direction to the player is 1, so it faces
        // the player exactly.
        assertEquals(1, (view.x() * toPlayer.x() + view.z() * toPlayer.z()) / toPlayer.length() / Math.hypot(view.x(), view.z()), 0.001);
        // The render frame lists it with its texture found.
        assertTrue(run("frame").contains("echoes_of_the_void:herobrine #" + hero.getId() + " texture echoes_of_the_void:textures/entity/herobrine.png (found)"));
    }

    @Test
    void noSecondSightingWithinTheCooldown() {
        HerobrineEntity first = tickUntilSighting();
        long seen = alpha().getGameTime();
        // Moving 500 blocks away leaves the first one with no player near; until 3500 ticks have
        // passed, only that one or none may exist.
        run("tp 0 100 -500");
        while (alpha().getGameTime() < seen + 3500) {
            run("tick 100");
            assertTrue(herobrines().isEmpty() || herobrines().equals(List.of(first)));
        }
    }

    @Test
    void vanishesWhenApproachedAfterItsFirstFourTicks() {
        // Spawned directly instead of waiting for the scheduler.
        HerobrineEntity hero = HerobrineEntity.spawnAtFogEdge(player(), alpha(), 36);
        // Six blocks east of it for four ticks: it stays, because its first four ticks do not
        // count.
        run("tp " + (hero.getX() + 6) + " " + hero.getY() + " " + hero.getZ(), "tick 4");
        assertFalse(hero.isRemoved());
        run("tick 1");
        // On the fifth tick the approach removes it.
        assertTrue(hero.isRemoved());
    }

    @Test
    void vanishesWhenLookedAtButNotThroughAWall() {
        run("tp 0 120 0");
        HerobrineEntity seen = HerobrineEntity.spawnAtFogEdge(player(), alpha(), 36);
        lookAt(seen);
        run("tick 5");
        // With a clear line of sight, five ticks of looking at it remove it.
        assertTrue(seen.isRemoved());

        run("look 180 0");
        HerobrineEntity hidden = HerobrineEntity.spawnAtFogEdge(player(), alpha(), 36);
        lookAt(hidden);
        Vec3 middle = hidden.getEyePosition().add(player().getEyePosition()).scale(0.5);
        // A 3 by 3 by 3 block of stone around the midpoint of the sight line blocks the view.
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            alpha().setBlock(BlockPos.containing(middle.x(), middle.y(), middle.z()).offset(x, y, z), Blocks.STONE.defaultBlockState(), 3);
        }
        run("tick 5");
        assertFalse(hidden.isRemoved());
    }

    @Test
    void isRemovedWithNoPlayerWithin96Blocks() {
        HerobrineEntity hero = HerobrineEntity.spawnAtFogEdge(player(), alpha(), 36);
        // At 90 blocks away it stays; at 100, past 96, it is gone after one tick.
        run("tp " + hero.getX() + " " + hero.getY() + " " + (hero.getZ() - 90), "tick 1");
        assertFalse(hero.isRemoved());
        run("tp " + hero.getX() + " " + hero.getY() + " " + (hero.getZ() - 100), "tick 1");
        assertTrue(hero.isRemoved());
    }
}
