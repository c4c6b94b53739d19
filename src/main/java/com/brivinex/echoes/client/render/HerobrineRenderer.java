/*
 * Draws Herobrine as a humanoid mob on the player model. Each instance always uses one fixed
 * texture, so nothing from the entity needs copying into the render state.
 */
package com.brivinex.echoes.client.render;

import com.brivinex.echoes.entity.HerobrineEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineRenderer extends HumanoidMobRenderer<HerobrineEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("echoes_of_the_void", "textures/entity/herobrine.png");

    /**
     * 0.35F is the shadow radius given to the humanoid mob renderer.
     */
    public HerobrineRenderer(EntityRendererProvider.Context context) {
        // Uses the standard player model layer
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.35F);
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    /**
     * The render state is ignored, so every Herobrine looks the same whatever its pose or
     * condition.
     */
    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        return TEXTURE;
    }
}
