// Part of the stand-in of DataFixerUpper (see README): a decoded value or the reason decoding failed.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Keeps no partial result, unlike DataFixerUpper's DataResult, where an error may also carry one.
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isError() {
        return error != null;
    }

    public <R2> DataResult<R2> flatMap(Function<? super R, DataResult<R2>> next) {
        return isError() ? error(error) : next.apply(value);
    }

    public R getOrThrow() {
        if (isError()) {
            throw new IllegalStateException(error.get());
        }
        return value;
    }
}
