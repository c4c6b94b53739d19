// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;

public interface Codec<A> {
    /**
     * Works on Gson JSON directly and throws on bad input, unlike DataFixerUpper codecs, which
     * take any DynamicOps and return a DataResult.
     */
    A decode(JsonElement json);
    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    Codec<Double> DOUBLE = of(JsonElement::getAsDouble, JsonPrimitive::new);
    Codec<Float> FLOAT = of(JsonElement::getAsFloat, JsonPrimitive::new);
    Codec<Long> LONG = of(JsonElement::getAsLong, JsonPrimitive::new);
    Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(o -> {
            // A missing key throws here; DataFixerUpper reports it as an error result instead.
            if (!o.has(name)) throw new IllegalStateException("No key " + name + " in " + o);
            return decode(o.get(name));
        }, (v, o) -> o.add(name, encode(v)));
    }

    default Codec<List<A>> listOf() {
        return of(j -> j.getAsJsonArray().asList().stream().map(this::decode).toList(), list -> { JsonArray a = new JsonArray(); list.forEach(v -> a.add(encode(v))); return a; });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(j -> to.apply(decode(j)), s -> encode(from.apply(s)));
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(j -> {
            Map<K, V> map = new LinkedHashMap<>();
            j.getAsJsonObject().entrySet().forEach(e -> map.put(keyCodec.decode(new JsonPrimitive(e.getKey())), valueCodec.decode(e.getValue())));
            return map;
        }, map -> {
            JsonObject o = new JsonObject();
            map.forEach((k, v) -> o.add(keyCodec.encode(k).getAsString(), valueCodec.encode(v)));
            return o;
        });
    }
}
