// Part of the stand-in of DataFixerUpper (see README): decodes a value from JSON (the stand-in only decodes).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    DataResult<A> parse(JsonOps ops, JsonElement input);

    /** Numbers read as ints from min to max, both included; any other value is an error. */
    static Codec<Integer> intRange(int min, int max) {
        return (ops, input) -> ops.getNumberValue(input).flatMap(n -> {
            int value = n.intValue();
            if (value < min || value > max) {
                return DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return DataResult.success(value);
        });
    }

    /** Reads this value from the named field of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return (ops, map) -> map.has(name)
                ? parse(ops, map.get(name))
                : DataResult.error(() -> "No key " + name + " in " + map);
    }
}
