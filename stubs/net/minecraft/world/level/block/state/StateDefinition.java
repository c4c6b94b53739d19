// Stand-in for Minecraft's StateDefinition: its Builder collects the properties of a block's or fluid's states.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
        public Builder<O, S> add(Property<?>... properties) { for (Property<?> p : properties) defaults.put(p, p.values().get(0)); return this; }
        public Map<Property<?>, Comparable<?>> defaults() { return defaults; }
    }
}
