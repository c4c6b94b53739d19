// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;

public abstract class MapCodec<A> {
    /**
     * Reads straight from a Gson object; DataFixerUpper's MapCodec reads any format through
     * DynamicOps.
     */
    public abstract A decode(JsonObject obj);
    public abstract void encode(A value, JsonObject into);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject obj) { return decoder.apply(obj); }
            public void encode(A value, JsonObject into) { encoder.accept(value, into); }
        };
    }

    public Codec<A> codec() {
        return Codec.of(j -> decode(j.getAsJsonObject()), v -> { JsonObject o = new JsonObject(); encode(v, o); return o; });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
