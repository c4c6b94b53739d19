// Stand-in for Minecraft's TagKey: a named tag whose members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.JsonElement;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;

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
