/*
 * Starts the game as a separate Java process with the agent, writes four console lines, closes its
 * input, then checks the exit code and the whole output: mod initialization order, no missing
 * textures, the spawn position, the day time, the debug refusal outside the Alpha Era and the tab
 * list.
 */
package com.brivinex.echoes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void startWeavesTheMixinsRunsBothEntrypointsAndWaitsForInput(@TempDir Path world) throws Exception {
        // Uses the running JVM's own java binary and class path; the agent jar path comes from the
        // agent.jar system property.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + System.getProperty("agent.jar"), "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main", world.toString()).redirectErrorStream(true).start();
        // Closing the input ends the console stream; output is read in full only afterwards, so
        // the test waits until the process exits.
        try (OutputStream in = game.getOutputStream()) {
            in.write("where\ntick 100\n/debug plea\ntabs\n".getBytes(UTF_8));
        }
        String out = new String(game.getInputStream().readAllBytes(), UTF_8);

        // The output is passed as the message of every assertion, so a failure shows everything
        // the game printed.
        assertEquals(0, game.waitFor(), out);
        // The Alpha water fluid must be registered before the mod reports that it is initialized.
        assertTrue(out.indexOf("Registered custom Alpha water fluid and bucket.") < out.indexOf("[Echoes] Mod initialized:"), out);
        assertFalse(out.contains("Missing texture"), out);
        assertTrue(out.contains("minecraft:overworld at 0.50 64.00 0.50"), out);
        assertTrue(out.contains("Day time 100"), out);
        assertTrue(out.contains("[Echoes Debug] Enter echoes_of_the_void:alpha_era first."), out);
        // The client mixin hides the Alpha tab outside the Alpha Era.
        assertTrue(out.contains("minecraft:search") && !out.contains("echoes_of_the_void:alpha_era\n"), out);
    }
}
