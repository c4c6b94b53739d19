// Stand-in for Minecraft's resource manager: reads the JSON files of every mod root (a folder holding fabric.mod.json) on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.resources.Identifier;

public final class ResourceManager {
    private static List<Path> roots;

    public static synchronized List<Path> roots() {
        if (roots == null) {
            roots = new ArrayList<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                    if (url.getProtocol().equals("jar")) roots.add(FileSystems.newFileSystem(Path.of(url.getPath().substring(5, url.getPath().indexOf('!')))).getPath("/"));
                    else roots.add(Path.of(url.toURI()).getParent());
                }
            } catch (Exception e) { throw new IllegalStateException("Cannot read the mods on the class path", e); }
        }
        return roots;
    }

    public static boolean exists(String path) { return ClassLoader.getSystemResource(path) != null; }

    public static Map<Identifier, JsonElement> json(String top, String folder) {
        Map<Identifier, JsonElement> found = new LinkedHashMap<>();
        for (Path root : roots()) {
            Path base = root.resolve(top);
            if (!Files.isDirectory(base)) continue;
            try (Stream<Path> namespaces = Files.list(base)) {
                for (Path ns : namespaces.toList()) {
                    Path dir = ns.resolve(folder);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                            String path = dir.relativize(file).toString().replace('\\', '/');
                            found.put(Identifier.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
                        }
                    }
                }
            } catch (IOException e) { throw new IllegalStateException("Cannot read " + base, e); }
        }
        return found;
    }
}
