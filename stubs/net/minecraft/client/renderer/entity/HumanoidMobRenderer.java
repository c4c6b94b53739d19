// Stand-in for Minecraft's HumanoidMobRenderer (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> {
    /**
     * Discards its arguments; Minecraft's renderer keeps the model and shadow.
     */
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {}

    public abstract S createRenderState();
    public abstract Identifier getTextureLocation(S state);
}
