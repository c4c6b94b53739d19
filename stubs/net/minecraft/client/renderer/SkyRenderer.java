// Stand-in for Minecraft's SkyRenderer: draws nothing and answers the moon phase it was asked to draw.
package net.minecraft.client.renderer;

import net.minecraft.world.level.MoonPhase;

public class SkyRenderer {
    public MoonPhase renderSunMoonAndStars(MoonPhase moonPhase) { return moonPhase; }
}
