// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

public class HumanoidModel<S extends HumanoidRenderState> {
    /**
     * Ignores the root part, which Minecraft's model splits into limbs.
     */
    public HumanoidModel(ModelLayers.Part root) {}
}
