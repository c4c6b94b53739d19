// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.server.packs.resources.*;

public final class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component literal(String text) { return new Component(text, false); }
    /**
     * Takes no format arguments, unlike Minecraft's translatable.
     */
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() {
        if (!translatable) return text;
        if (language == null) {
            Map<String, String> lang = new HashMap<>();
            ResourceManager.json("assets", "lang").forEach((id, json) -> { if (id.getPath().equals("en_us")) json.getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString())); });
            language = lang;
        }
        return language.getOrDefault(text, text);
    }

    /**
     * Gives the plain text, where Minecraft's components print their structure.
     */
    @Override public String toString() { return getString(); }
}
