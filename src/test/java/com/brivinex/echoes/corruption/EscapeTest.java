/*
 * Tests the way out of the Alpha Era: chat pleas count once per day, ten days of pleas release the
 * player and remove Herobrine, chat from another thread waits for the server thread, trap data
 * survives a restart, and the debug commands answer with set messages but refuse outside the Alpha
 * Era, from the console, or without permission.
 */
package com.brivinex.echoes.corruption;

import static org.junit.jupiter.api.Assertions.*;

import com.brivinex.echoes.GameTest;
import com.brivinex.echoes.entity.HerobrineEntity;

import java.util.List;
import java.util.Set;

import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class EscapeTest extends GameTest {
    /**
     * Case and surrounding spaces are ignored when matching, but shorter or different phrases do
     * not count.
     */
    private static final String PLEA = "please get me out of here";

    private AlphaProgressTracker.PlayerData data() {
        // Looks up the entry again on each call, so after a restart it reads from the new game.
        return tracker().getOrCreate(player().getUUID());
    }

    @Test
    void pleasOnTenDaysReleaseThePlayerToTheEntryPoint() {
        run(ENTER_ALPHA);
        // Traps the player with entry point 30.5, 70, -4.5, yaw 45 and pitch 5 on day 0.
        tracker().trapPlayer(player(), 30.5, 70, -4.5, 45, 5, 0);
        // Nine pleas on days 0 to 8, each followed by a full day of ticks, leave the player one
        // day short of ten.
        for (int day = 0; day < 9; day++) run(PLEA, "tick 24000");
        // A Herobrine is spawned so the test can check that the release removes it.
        run("/debug herobrine");
        assertFalse(herobrines().isEmpty());
        assertTrue(tracker().isTrapped(player().getUUID()));

        // The tenth plea, on day 9, is echoed as chat and releases the player at once.
        assertTrue(run(PLEA).startsWith("<Player> " + PLEA));
        assertTrue(herobrines().isEmpty());
        assertFalse(tracker().isTrapped(player().getUUID()));
        // The release returns them to the entry point with its yaw and pitch.
        assertTrue(run("where").startsWith("minecraft:overworld at 30.50 70.00 -4.50 rotation 45.0 5.0"));
    }

    @Test
    void aDayCountsOnceAndOnlyThePleaInTheAlphaEraCounts() {
        // A plea in the overworld counts for nothing, and so do the near misses in the Alpha Era.
        run(PLEA, "tp 0 64 0", ENTER_ALPHA, "please get me out", "Please help");
        assertFalse(tracker().isTrapped(player().getUUID()));
        // The padded mixed-case plea and the exact one both fall on day 0 and count once; after
        // 24000 ticks the next plea counts for day 1.
        run("  Please Get Me Out Of Here ", PLEA, "tick 24000", PLEA);
        // A counted plea also traps the player.
        assertTrue(data().isTrapped);
        assertEquals(Set.of(0L, 1L), data().daysWithPlea);
    }

    @Test
    void aPleaArrivingOnTheNetworkThreadIsHandledOnTheServerThread() throws InterruptedException {
        run(ENTER_ALPHA);
        // handleChat runs on a separate thread, so the plea must wait until the server thread runs
        // its queued tasks.
        Thread network = new Thread(() -> player().connection.handleChat(new ServerboundChatPacket(PLEA)));
        network.start();
        network.join();
        assertFalse(tracker().isTrapped(player().getUUID()));
        // Running the queued tasks is what records the plea for day 0.
        game.server().runAllTasks();
        assertEquals(Set.of(0L), data().daysWithPlea);
    }

    @Test
    void trapAndPleaDaysSurviveARestart() {
        run(ENTER_ALPHA, "tick 24000", PLEA);
        // trapPlayer clears the day 1 plea recorded just before, so only days 2 and 6 are left to
        // save.
        tracker().trapPlayer(player(), 1.5, 66.25, -7.5, 12.5f, -3.5f, 4);
        tracker().recordPlea(player().getUUID(), 2);
        tracker().recordPlea(player().getUUID(), 6);
        // The look and hurt lines change state that must be saved; stop shuts the game down so it
        // is written to the world directory.
        run("look 30 -10", "hurt 4", "stop");

        // A new game on the same directory loads the saved world.
        game = new Main(world);
        AlphaProgressTracker.PlayerData data = data();
        assertEquals(List.of(1.5, 66.25, -7.5, 12.5f, -3.5f, 4L, true), List.of(data.overworldX, data.overworldY, data.overworldZ, data.overworldYaw, data.overworldPitch, data.entryGameDay, data.isTrapped));
        assertEquals(Set.of(2L, 6L), data.daysWithPlea);
        // The player logs back in where they were, and the clock goes on.
        assertEquals("echoes_of_the_void:alpha_era at 0.00 100.00 0.00 rotation 30.0 -10.0, health 16.0, food 20\n", run("where"));
        // The clock goes on from the saved 24000, so one more day reads 48000.
        assertEquals("Day time 48000\n", run("tick 24000"));
    }

    @Test
    void debugCommandsAnswerAsDebugCommandsSays() {
        run(ENTER_ALPHA);
        // A debug plea counts like a real one and reports the day count out of 10.
        assertEquals("[Echoes Debug] Recorded plea (1/10 days).\n", run("/debug plea"));
        assertTrue(run("/debug herobrine").endsWith("[Echoes Debug] Triggered a Herobrine sighting.\n"));
        assertEquals(1, herobrines().size());
        assertEquals("[Echoes Debug] Triggered Alpha escape.\n", run("/debug escape"));
        // The plea trapped the player with no entry point, so the release lands above the world spawn.
        assertTrue(run("where").startsWith("minecraft:overworld at 0.50 65.00 0.50"));
    }

    @Test
    void debugPleaCountsOnAfterARealPleaDay() {
        run(ENTER_ALPHA, "tick 24000", PLEA);
        // The real plea on day 1 is the first counted day, and each debug plea adds one more.
        assertEquals("[Echoes Debug] Recorded plea (2/10 days).\n", run("/debug plea"));
        assertEquals("[Echoes Debug] Recorded plea (3/10 days).\n", run("/debug plea"));
    }

    @Test
    void debugCommandsRefuseOutsideTheAlphaEraTheConsoleAndPlayersWithoutPermission() {
        assertEquals("[Echoes Debug] Enter echoes_of_the_void:alpha_era first.\n", run("/debug plea"));
        assertEquals("[Echoes Debug] Enter echoes_of_the_void:alpha_era first.\n", run("/debug herobrine"));
        assertTrue(game.server().overworld().getEntitiesOfClass(HerobrineEntity.class, null, e -> true).isEmpty());
        // The server prefix runs the line from the console, which has no player.
        assertEquals("[Echoes Debug] Run this command as a player.\n", run("server /debug plea"));
        // At permission level 1 the debug command is unknown, and no plea is recorded.
        run("permission 1", ENTER_ALPHA);
        assertEquals("Unknown or incomplete command\n", run("/debug plea"));
        assertFalse(tracker().isTrapped(player().getUUID()));
    }
}
