/*
 * Builds portal frames with console place commands, lights them with the use command, and checks
 * the portal blocks, the trip into the Alpha Era with its recorded entry point, the portal
 * cooldown after a release, and where trapped and free players respawn.
 */
package com.brivinex.echoes.block;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;
import com.brivinex.echoes.corruption.AlphaProgressTracker;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.Test;

class AlphaPortalTest extends GameTest {

    /** A frame with a 2 wide, 3 high interior above (x, 64, z), running along dx, dz; corners left out. */
    private static String[] frame(int x, int z, int dx, int dz, boolean withGap) {
        List<String> lines = new ArrayList<>();
        // The bottom and top rows at y 64 and 68 cover only the two interior columns, and the
        // sides at x - dx and x + 2dx cover y 65 to 67, so the four corners stay empty.
        for (int i = 0; i < 2; i++) {
            lines.add(place(x + dx * i, 64, z + dz * i));
            lines.add(place(x + dx * i, 68, z + dz * i));
        }
        for (int y = 65; y <= 67; y++) {
            lines.add(place(x - dx, y, z - dz));
            // With withGap the right side is missing at y 66, so the side check for that row fails
            // and nothing lights.
            if (!(withGap && y == 66)) lines.add(place(x + dx * 2, y, z + dz * 2));
        }
        return lines.toArray(new String[0]);
    }

    private static String place(int x, int y, int z) {
        return "place minecraft:mossy_cobblestone " + x + " " + y + " " + z;
    }

    private boolean isPortal(int x, int y, int z) {
        return game.server().overworld().getBlockState(new BlockPos(x, y, z)).is(EchoesBlocks.ALPHA_PORTAL);
    }

    @Test
    void litFrameHoldsThePortalAndSteppingInTrapsThePlayerInTheAlphaEra() {
        run(frame(11, 0, 1, 0, false));
        // Using the bottom frame block at (11, 64, 0) starts the interior at (11, 65, 0), the
        // lower cell of the first column.
        assertTrue(run("use minecraft:flint_and_steel 11 64 0").contains("SUCCESS"));
        // All six cells of the 2 by 3 interior are filled.
        for (int y = 65; y <= 67; y++) assertTrue(isPortal(11, y, 0) && isPortal(12, y, 0));

        // The look line sets yaw 90 and pitch 10 before entering, so the stored rotation can be
        // checked; teleporting into the portal fires entityInside.
        run("look 90 10", "tp 11.5 65 0.5");
        assertSame(alpha(), player().level());
        assertEquals(11.5, player().getX());
        assertEquals(0.5, player().getZ());
        // x and z are kept, and the player stands on the Alpha terrain at block (11, 0), since
        // floor(11.5) is 11 and floor(0.5) is 0.
        assertEquals(alpha().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 11, 0), player().getY());
        AlphaProgressTracker.PlayerData data = tracker().getOrCreate(player().getUUID());
        assertTrue(data.isTrapped);
        // The entry point is where the player stood in the portal, with the rotation set by the
        // look line.
        assertEquals(List.of(11.5, 65.0, 0.5, 90f, 10f), List.of(data.overworldX, data.overworldY, data.overworldZ, data.overworldYaw, data.overworldPitch));
    }

    @Test
    void aReleasedPlayerStandingInThePortalStaysFreeUntilTheyStepOutAndBackIn() {
        run(frame(11, 0, 1, 0, false));
        run("use minecraft:flint_and_steel 11 64 0", "tp 11.5 65 0.5", "/debug escape", "tick 100");
        // The release leaves them standing in the portal, and the renewed cooldown keeps them from
        // being trapped again.
        assertTrue(run("where").startsWith("minecraft:overworld at 11.50 65.00 0.50"));
        assertFalse(tracker().isTrapped(player().getUUID()));

        // Twenty ticks outside let the cooldown run out, so stepping back in traps them again.
        run("tp 15.5 65 0.5", "tick 20", "tp 11.5 65 0.5");
        assertSame(alpha(), player().level());
        assertTrue(tracker().isTrapped(player().getUUID()));
    }

    @Test
    void aFrameWithAGapOrAnotherItemLightsNothingButAFrameAlongZLights() {
        run(frame(11, 0, 1, 0, true));
        // A PASS result means the frame with the gap stays unlit.
        assertTrue(run("use minecraft:flint_and_steel 11 64 0").contains("PASS"));
        assertFalse(isPortal(11, 65, 0));

        // Along z the interior runs from (-20, 65, 5) to (-20, 67, 6).
        run(frame(-20, 5, 0, 1, false));
        // Any item but flint and steel passes at once, even on a whole frame.
        assertTrue(run("use minecraft:stick -20 64 5").contains("PASS"));
        assertFalse(isPortal(-20, 65, 5));
        assertTrue(run("use minecraft:flint_and_steel -20 64 5").contains("SUCCESS"));
        // (-20, 67, 6) is the top cell of the second column, so the whole interior along z was
        // filled.
        assertTrue(isPortal(-20, 67, 6));
    }

    @Test
    void trappedPlayerRespawnsInTheAlphaEra() {
        tracker().trapPlayer(player(), 3, 70, 3, 0, 0, 0);
        // A trapped player respawns at 0.5, 65, 0.5 in the Alpha Era, not at the stored entry
        // point 3, 70, 3.
        assertTrue(run("die").startsWith("echoes_of_the_void:alpha_era at 0.50 65.00 0.50"));
    }

    @Test
    void untrappedPlayerRespawnsAtTheOverworldSpawn() {
        // Teleporting in does not trap anyone, so on death the player returns to the overworld
        // spawn with full health and food.
        assertTrue(run(ENTER_ALPHA, "die").endsWith("minecraft:overworld at 0.50 64.00 0.50 rotation 0.0 0.0, health 20.0, food 20\n"));
    }
}
