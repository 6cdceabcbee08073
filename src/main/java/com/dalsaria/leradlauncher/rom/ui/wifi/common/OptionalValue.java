/*
 * Wraps a possibly null value so callers can transform it, read it with a fallback, or run a
 * consumer only when it is present. Absence is just a null field, so of(null) and empty() behave
 * the same. The typed accessors return zero or false when the value is absent or of another boxed
 * type.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.support.annotation.Nullable;

import com.dalsaria.xfunc.func.Consumer2;
import com.dalsaria.xfunc.func.Converter;

import java.util.Objects;

public final class OptionalValue<T> {

    /**
     * This is the only state: null means empty, and because the field is final an instance never
     * changes which value it holds.
     */
    @Nullable
    private final T value;

    private OptionalValue(@Nullable T value) {
        this.value = value;
    }

    private OptionalValue() {
        this.value = null;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNonNull(T value) {
        // Throws NullPointerException at creation instead of letting a null slip through as an
        // empty wrapper.
        return new OptionalValue<>(Objects.requireNonNull(value, "SHOULD NOT BE NULL"));
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public <S> OptionalValue<S> map(Converter<? super T, ? extends S> mapper) {
        return new OptionalValue<>(value == null ? null : mapper.convert(value));
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }

    public int asInt() {
        if (value == null) {
            return 0;
        }

        // Only an exact Integer matches, so a Long 5 or a Short 5 yields 0 here rather than a
        // converted number.
        return value instanceof Integer ? (Integer)value : 0;
    }

    public long asLong() {
        if (value == null) {
            return 0L;
        }

        return value instanceof Long ? (Long) value : 0;
    }

    public double asDouble() {
        if (value == null) {
            return 0d;
        }

        return value instanceof Double ? (Double) value : 0d;
    }

    public boolean asBoolean() {
        if (value == null) {
            return false;
        }

        return value instanceof Boolean ? (Boolean) value : false;
    }

    public boolean isPresent() {
        return value != null;
    }

    public OptionalValue<T> peek(Consumer2<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
        return this;
    }

    public void ifPresent(Consumer2<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * Only the source value is checked for null; whatever the mapper returns, null included, is
     * passed to the consumer.
     */
    public <S> void mapAndAccept(Converter<? super T, ? extends S> mapper, Consumer2<? super S> consumer) {
        if (value != null) {
            consumer.accept(mapper.convert(value));
        }
    }
}
