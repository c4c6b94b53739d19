// Stand-in for Minecraft's block and fluid state properties (BooleanProperty, IntegerProperty): a name and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
    public static Property<Boolean> bool(String name) { return new Property<>(name, List.of(false, true)); }
    public static Property<Integer> integer(String name, int min, int max) { return new Property<>(name, IntStream.rangeClosed(min, max).boxed().toList()); }
    @Override public boolean equals(Object o) { return this == o; }
    @Override public int hashCode() { return System.identityHashCode(this); }
    @Override public String toString() { return name; }
}
