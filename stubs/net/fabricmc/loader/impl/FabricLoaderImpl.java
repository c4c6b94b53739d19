// Stand-in for Fabric Loader: boots the registries, weaves every mixin target, runs the entrypoints.
package net.fabricmc.loader.impl;

import java.io.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.impl.launch.*;
import net.minecraft.server.*;
import org.spongepowered.asm.mixin.*;

public final class FabricLoaderImpl {
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        if (!MixinAgent.ran) throw new IllegalStateException("The Mixin agent did not run: start Java with -javaagent:target/echoes-of-the-void-1.0.0-agent.jar");
        loaded = true;
        try {
            Bootstrap.bootStrap();
            MixinEnvironment.getCurrentEnvironment().audit(); // loads, so weaves, every mixin target through the service's findClass
            for (String kind : new String[] {"main", "client"}) for (JsonObject mod : MixinAgent.mods())
                for (JsonElement e : MixinAgent.list(mod.getAsJsonObject("entrypoints"), kind)) {
                    // Each entrypoint must name a class with a no-argument constructor here;
                    // Fabric Loader also accepts Class::member references and other language
                    // adapters.
                    Object init = Class.forName(MixinAgent.name(e, "value")).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) init).onInitialize(); else ((ClientModInitializer) init).onInitializeClient();
                }
        } catch (ReflectiveOperationException | IOException e) { throw new IllegalStateException(e); }
    }
}
