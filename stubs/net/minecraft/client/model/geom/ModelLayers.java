// Stand-in for Minecraft's ModelLayers, ModelLayerLocation and ModelPart.
package net.minecraft.client.model.geom;

public final class ModelLayers {
    public static final Location PLAYER = new Location("minecraft:player", "main");

    public record Location(String model, String layer) {}
    public record Part(Location layer) {}
}
