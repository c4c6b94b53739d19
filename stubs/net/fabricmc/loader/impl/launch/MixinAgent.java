// Stand-in for Fabric Loader: the java agent that weaves the mods' mixins with sponge-mixin.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import com.google.gson.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class MixinAgent {
    public static volatile boolean ran;
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/google/", "org/slf4j/", "net/fabricmc/loader/"};

    public static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { mods.add(JsonParser.parseReader(in).getAsJsonObject()); }
        return mods;
    }

    public static List<JsonElement> list(JsonObject obj, String key) { return obj != null && obj.get(key) instanceof JsonArray a ? a.asList() : List.of(); }

    public static String name(JsonElement e, String field) { return (e instanceof JsonObject o ? o.get(field) : e).getAsString(); }

    /**
     * Weaves through a Java agent's class transformer, whereas Fabric Loader weaves inside its own
     * Knot class loader.
     */
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // Every listed config is added whatever its environment key says, and the side is fixed to
        // client, whereas Fabric Loader picks client or server configs by the running side.
        for (JsonObject mod : mods()) for (JsonElement e : list(mod, "mixins")) Mixins.addConfiguration(name(e, "config"));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixer = ((StandInMixinService) MixinService.getService()).transformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null || Arrays.stream(SKIP).anyMatch(name::startsWith)) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = mixer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true); // Surefire's System.err is lost on halt
                    err.println("Mixin weaving failed in class " + dotted + ", stopping:");
                    t.printStackTrace(err);
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
        ran = true;
    }
}
