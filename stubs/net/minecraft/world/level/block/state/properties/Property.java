// Stand-in for Minecraft's state properties (BooleanProperty, IntegerProperty).
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
    public static Property<Boolean> bool(String name) { return new Property<>(name, List.of(false, true)); }
    public static Property<Integer> integer(String name, int min, int max) { return new Property<>(name, IntStream.rangeClosed(min, max).boxed().toList()); }
    @Override public String toString() { return name; }
}
