// Stand-in for Minecraft's FogData: where fog starts and ends, in blocks.
package net.minecraft.client.renderer.fog;

public class FogData {
    public float environmentalStart, environmentalEnd, renderDistanceStart, renderDistanceEnd;
}
