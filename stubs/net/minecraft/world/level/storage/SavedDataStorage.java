// Stand-in for Minecraft's saved data storage: JSON files under data/<ns>/ in the world folder.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.*;

public class SavedDataStorage {
    private final Path folder;
    private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

    public SavedDataStorage(Path folder) { this.folder = folder; }

    private Path file(Identifier id) { return folder.resolve(id.getNamespace()).resolve(id.getPath() + ".json"); }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type, t -> {
            Path file = file(type.id());
            if (!Files.exists(file)) return type.constructor().get();
            // The type's dataFixType is ignored here; Minecraft upgrades older saved data with it
            // before decoding.
            try { return type.codec().decode(JsonParser.parseString(Files.readString(file))); } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    @SuppressWarnings("unchecked")
    public void saveAndJoin() {
        cache.forEach((type, data) -> {
            if (!data.isDirty()) return;
            try {
                Files.createDirectories(file(type.id()).getParent());
                Files.writeString(file(type.id()), new GsonBuilder().setPrettyPrinting().create().toJson(((SavedDataType<SavedData>) type).codec().encode(data)));
            } catch (IOException e) { throw new UncheckedIOException(e); }
            data.setDirty(false);
        });
    }
}
