// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    HumanoidMobRenderer<?, ?, ?> create(Context context);

    class Context {
        /**
         * Bakes nothing; Minecraft throws for unknown layers.
         */
        public ModelLayers.Part bakeLayer(ModelLayers.Location layer) { return new ModelLayers.Part(layer); }
    }
}
