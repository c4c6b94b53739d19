// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
        /**
         * Duplicates are accepted here; Minecraft's builder rejects them.
         */
        public Builder<O, S> add(Property<?>... properties) { for (Property<?> p : properties) defaults.put(p, p.values().get(0)); return this; }
        public Map<Property<?>, Comparable<?>> defaults() { return defaults; }
    }
}
