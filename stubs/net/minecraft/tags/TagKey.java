// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

/**
 * Unlike Minecraft, membership is read from the tag's JSON on the first contains call and then
 * cached; a missing tag counts as empty.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<Identifier>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

    public boolean contains(Identifier id) {
        return MEMBERS.computeIfAbsent(this, k -> {
            Set<Identifier> ids = new HashSet<>();
            JsonElement json = ResourceManager.json("data", "tags/" + registry.identifier().getPath()).get(location);
            if (json != null) json.getAsJsonObject().getAsJsonArray("values").forEach(v -> ids.add(Identifier.parse(v.getAsString())));
            return ids;
        }).contains(id);
    }
}
