// Stand-in for Minecraft's HumanoidModel: the player-shaped model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<S extends HumanoidRenderState> {
    public final ModelPart root;

    public HumanoidModel(ModelPart root) { this.root = root; }
}
