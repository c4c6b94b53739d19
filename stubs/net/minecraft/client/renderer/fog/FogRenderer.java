// Stand-in for Minecraft's FogRenderer.
package net.minecraft.client.renderer.fog;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

public class FogRenderer {
    /**
     * Ignores camera, tick and level: fog only follows view distance.
     */
    public FogData setupFog(Camera camera, int viewDistance, DeltaTracker deltaTracker, float partialTicks, ClientLevel level) {
        FogData fog = new FogData();
        fog.environmentalEnd = fog.renderDistanceEnd = viewDistance * 16;
        fog.environmentalStart = fog.renderDistanceStart = viewDistance * 16 * 0.9f;
        return fog;
    }
}
