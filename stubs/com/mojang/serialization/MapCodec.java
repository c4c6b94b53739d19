// Stand-in for DataFixerUpper's MapCodec: reads and writes some members of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject obj);
    public abstract void encode(A value, JsonObject into);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject obj) { return decoder.apply(obj); }
            public void encode(A value, JsonObject into) { encoder.accept(value, into); }
        };
    }

    public Codec<A> codec() {
        return Codec.of(j -> {
            if (!j.isJsonObject()) throw new IllegalStateException("Not a JSON object: " + j);
            return decode(j.getAsJsonObject());
        }, v -> { JsonObject o = new JsonObject(); encode(v, o); return o; });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
