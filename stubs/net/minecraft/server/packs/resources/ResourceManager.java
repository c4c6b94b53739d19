// Stand-in for Minecraft's resource manager: the JSON files of the mods on the class path.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.resources.*;

/**
 * Minecraft's resource manager is an instance over loaded packs; this stub is static, scans only
 * class-path roots holding fabric.mod.json, and a later root overwrites an earlier file with the
 * same id.
 */
public final class ResourceManager {
    private static List<Path> roots;

    private static synchronized List<Path> roots() throws IOException {
        if (roots == null) roots = Collections.list(ClassLoader.getSystemResources("fabric.mod.json")).stream().map(url -> Path.of(URI.create(url.toString())).getParent()).toList();
        return roots;
    }

    public static boolean exists(String path) { return ClassLoader.getSystemResource(path) != null; }

    public static Map<Identifier, JsonElement> json(String top, String folder) {
        Map<Identifier, JsonElement> found = new LinkedHashMap<>();
        try {
            for (Path root : roots()) {
                if (!Files.isDirectory(root.resolve(top))) continue;
                try (Stream<Path> namespaces = Files.list(root.resolve(top))) {
                    for (Path ns : namespaces.toList()) if (Files.isDirectory(ns.resolve(folder))) try (Stream<Path> files = Files.walk(ns.resolve(folder))) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                            String path = ns.resolve(folder).relativize(file).toString();
                            found.put(Identifier.fromNamespaceAndPath(ns.getFileName().toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
                        }
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return found;
    }
}
