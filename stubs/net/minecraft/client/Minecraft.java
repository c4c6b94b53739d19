// Stand-in for Minecraft's client: follows the player's dimension, prints a frame.
package net.minecraft.client;

import java.io.*;
import java.util.*;
import java.util.stream.*;
import net.fabricmc.fabric.api.client.render.fluid.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.fog.*;
import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static Minecraft instance;
    public Player player;
    public ClientLevel level;
    public final List<String> missingTextures;
    private final Map<EntityType<?>, HumanoidMobRenderer<?, ?, ?>> renderers = new HashMap<>();
    private final FogRenderer fogRenderer = new FogRenderer();
    private final SkyRenderer skyRenderer = new SkyRenderer();

    private Minecraft() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        // Only checks that each fluid texture file exists and lists the missing ones; the real
        // client loads textures into atlases instead.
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
        // Here the client level wraps the player's server level itself and is rebuilt only when
        // that level changes; the real client builds its level from server packets.
        if (level == null || level.server != serverPlayer.level()) level = new ClientLevel(serverPlayer.level());
        player = new Player(level, serverPlayer.getGameProfile()) {};
    }

    public List<String> renderFrame() {
        List<String> lines = new ArrayList<>();
        FogData fog = fogRenderer.setupFog(new Camera(), 12, new DeltaTracker(), 1, level);
        lines.add(String.format(Locale.ROOT, "fog environmental %.1f to %.1f, render distance %.1f to %.1f", fog.environmentalStart, fog.environmentalEnd, fog.renderDistanceStart, fog.renderDistanceEnd));
        lines.add("moon " + skyRenderer.renderSunMoonAndStars(MoonPhase.ofDay(level.getDayTime() / 24000)));
        for (Entity entity : level.server.getAllEntities()) {
            HumanoidMobRenderer<?, ?, ?> renderer = renderers.get(entity.getType());
            if (renderer == null) continue;
            Identifier texture = texture(renderer);
            lines.add(entity.getType() + " #" + entity.getId() + " texture " + texture + (ResourceManager.exists("assets/" + texture.getNamespace() + "/" + texture.getPath()) ? " (found)" : " (missing)"));
        }
        return lines;
    }

    private static <S extends HumanoidRenderState> Identifier texture(HumanoidMobRenderer<?, S, ?> renderer) { return renderer.getTextureLocation(renderer.createRenderState()); }
}
