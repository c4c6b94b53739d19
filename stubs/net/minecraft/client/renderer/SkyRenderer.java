// Stand-in for Minecraft's SkyRenderer.
package net.minecraft.client.renderer;

import net.minecraft.world.level.*;

public class SkyRenderer {
    /**
     * Draws nothing here, unlike Minecraft's.
     */
    public MoonPhase renderSunMoonAndStars(MoonPhase moonPhase) { return moonPhase; }
}
