// Stand-in for DataFixerUpper's Codec: converts a value to and from Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public interface Codec<A> {
    A decode(JsonElement json);
    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    private static JsonPrimitive prim(JsonElement json, Predicate<JsonPrimitive> ok, String what) {
        if (json.isJsonPrimitive() && ok.test(json.getAsJsonPrimitive())) return json.getAsJsonPrimitive();
        throw new IllegalStateException("Not a " + what + ": " + json);
    }

    Codec<Double> DOUBLE = of(j -> prim(j, JsonPrimitive::isNumber, "number").getAsDouble(), JsonPrimitive::new);
    Codec<Float> FLOAT = of(j -> prim(j, JsonPrimitive::isNumber, "number").getAsFloat(), JsonPrimitive::new);
    Codec<Long> LONG = of(j -> prim(j, JsonPrimitive::isNumber, "number").getAsLong(), JsonPrimitive::new);
    Codec<Boolean> BOOL = of(j -> prim(j, JsonPrimitive::isBoolean, "boolean").getAsBoolean(), JsonPrimitive::new);
    Codec<String> STRING = of(j -> prim(j, JsonPrimitive::isString, "string").getAsString(), JsonPrimitive::new);

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(o -> {
            JsonElement e = o.get(name);
            if (e == null) throw new IllegalStateException("No key " + name + " in " + o);
            try { return decode(e); } catch (RuntimeException x) { throw new IllegalStateException(name + ": " + x.getMessage(), x); }
        }, (v, o) -> o.add(name, encode(v)));
    }

    default Codec<List<A>> listOf() {
        return of(j -> {
            if (!j.isJsonArray()) throw new IllegalStateException("Not a list: " + j);
            List<A> list = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray()) list.add(decode(e));
            return list;
        }, list -> { JsonArray a = new JsonArray(); list.forEach(v -> a.add(encode(v))); return a; });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(j -> to.apply(decode(j)), s -> encode(from.apply(s)));
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(j -> {
            if (!j.isJsonObject()) throw new IllegalStateException("Not a map: " + j);
            Map<K, V> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                if (map.put(keyCodec.decode(new JsonPrimitive(e.getKey())), valueCodec.decode(e.getValue())) != null) throw new IllegalStateException("Duplicate key " + e.getKey());
            return map;
        }, map -> {
            JsonObject o = new JsonObject();
            map.forEach((k, v) -> o.add(prim(keyCodec.encode(k), JsonPrimitive::isString, "string key").getAsString(), valueCodec.encode(v)));
            return o;
        });
    }
}
