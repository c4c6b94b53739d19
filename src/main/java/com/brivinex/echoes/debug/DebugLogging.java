/*
 * Wraps the mod logger with an "[Echoes]" prefix and a switch; debug messages are written, at info
 * level under their own tag, only while the switch is on.
 */
package com.brivinex.echoes.debug;

import com.brivinex.echoes.BriviNex;

public final class DebugLogging {
    /**
     * volatile, so a change made on one thread is seen by threads that log afterwards.
     */
    private static volatile boolean enabled;

    private DebugLogging() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
        BriviNex.LOGGER.info("Detailed horror logging {}.", value ? "enabled" : "disabled");
    }

    public static void info(String message, Object... arguments) {
        BriviNex.LOGGER.info("[Echoes] " + message, arguments);
    }

    public static void debug(String message, Object... arguments) {
        if (enabled) {
            BriviNex.LOGGER.info("[Echoes DEBUG] " + message, arguments);
        }
    }
}
