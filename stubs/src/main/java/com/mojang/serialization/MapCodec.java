// Part of the stand-in of DataFixerUpper (see README): decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
    DataResult<A> decode(JsonOps ops, JsonObject map);

    /** This field as one field of the record O; the stand-in only decodes, so the getter is not kept. */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    /** The codec of a whole JSON object. */
    default Codec<A> codec() {
        return (ops, input) -> ops.getMap(input).flatMap(map -> decode(ops, map));
    }
}
