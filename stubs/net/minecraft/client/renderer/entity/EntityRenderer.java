// Stand-in for Minecraft's EntityRenderer: a render state and the texture drawn from it (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S> {
    protected final float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) { this.shadowRadius = shadowRadius; }

    public abstract S createRenderState();
    public abstract Identifier getTextureLocation(S state);
}
