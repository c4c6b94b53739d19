// Stand-in for Minecraft's client: follows the server player's dimension, builds the registered entity renderers, checks fluid textures and "renders" a frame as text.
package net.minecraft.client;

import java.io.PrintStream;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.MoonPhase;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public final List<String> missingTextures;
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
    private final FogRenderer fogRenderer = new FogRenderer();
    private final SkyRenderer skyRenderer = new SkyRenderer();

    private Minecraft() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        missingTextures = FluidRenderingRegistry.MODELS.values().stream().flatMap(m -> Stream.of(m.stillMaterial(), m.flowingMaterial(), m.overlayMaterial()))
                .map(Material::texturePath).distinct().filter(path -> !ResourceManager.exists(path)).toList();
    }

    public static Minecraft getInstance() { return instance; }

    public static synchronized Minecraft start(PrintStream out) {
        if (instance == null) {
            instance = new Minecraft();
            instance.missingTextures.forEach(path -> out.println("WARN Missing texture file " + path));
        }
        return instance;
    }

    public void follow(ServerPlayer serverPlayer) {
        if (level == null || level.server != serverPlayer.level()) level = new ClientLevel(serverPlayer.level());
        player = new LocalPlayer(level, serverPlayer.getGameProfile());
        player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
        player.setYRot(serverPlayer.getYRot());
        player.setXRot(serverPlayer.getXRot());
    }

    public List<String> renderFrame() {
        List<String> lines = new ArrayList<>();
        FogData fog = fogRenderer.setupFog(new Camera(), 12, new DeltaTracker(), 1, level);
        lines.add(String.format(Locale.ROOT, "fog environmental %.1f to %.1f, render distance %.1f to %.1f", fog.environmentalStart, fog.environmentalEnd, fog.renderDistanceStart, fog.renderDistanceEnd));
        lines.add("moon " + skyRenderer.renderSunMoonAndStars(MoonPhase.ofDay(level.getDayTime() / 24000)));
        for (Entity entity : level.server.getAllEntities()) {
            EntityRenderer<?, ?> renderer = renderers.get(entity.getType());
            if (renderer == null) continue;
            Identifier texture = texture(renderer);
            lines.add(entity.getType() + " #" + entity.getId() + " texture " + texture + (ResourceManager.exists("assets/" + texture.getNamespace() + "/" + texture.getPath()) ? " (found)" : " (missing)"));
        }
        return lines;
    }

    private static <S> Identifier texture(EntityRenderer<?, S> renderer) { return renderer.getTextureLocation(renderer.createRenderState()); }
}
