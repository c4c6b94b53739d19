// Stand-in for Fabric API's FluidRenderingRegistry.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.level.material.*;

public final class FluidRenderingRegistry {
    public static final Map<Fluid, FluidModel.Unbaked> MODELS = new LinkedHashMap<>();

    public static void register(Fluid still, Fluid flowing, FluidModel.Unbaked model) { MODELS.put(still, model); MODELS.put(flowing, model); }
}
