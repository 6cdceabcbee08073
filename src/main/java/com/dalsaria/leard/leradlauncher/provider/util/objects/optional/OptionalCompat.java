/*
 * Null-free value holder with map, filter and fallback operations. A value is present exactly when
 * the field is non-null. All absent instances share EMPTY.
 */
package com.dalsaria.leard.leradlauncher.provider.util.objects.optional;

import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.util.objects.ObjectsCompat;
import com.dalsaria.xfunc.func.Consumer2;
import com.dalsaria.xfunc.func.Converter;
import com.dalsaria.xfunc.function.core.Predicate;
import com.dalsaria.xfunc.function.core.Supplier;

import java.util.NoSuchElementException;

public class OptionalCompat<T> {


    /**
     * Shared by every empty() call whatever T is. This is sound because it never holds a value.
     */
    private static final OptionalCompat<?> EMPTY = new OptionalCompat<>();


    private final T value;


    private OptionalCompat() {
        this.value = null;
    }


    //获取实例
    public static <T> OptionalCompat<T> of(T value) {
        // Throws NullPointerException for null through the private constructor. Use ofNullable
        // when the value may be absent.
        return new OptionalCompat<>(value);
    }


    //获取实例
    public static <T> OptionalCompat<T> empty() {
        @SuppressWarnings("unchecked")
        OptionalCompat<T> t = (OptionalCompat<T>) EMPTY;
        return t;
    }


    //获取实例
    public static <T> OptionalCompat<T> ofNullable(@Nullable T value) {
        return value == null ? empty() : of(value);
    }


    //获取值
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }


    //是否存在
    public boolean isPresent() {
        return this.value != null;
    }


    //存在调用
    public void ifPresent(Consumer2<? super T> consumer) {
        if (this.value != null) {
            consumer.accept(value);
        }
    }


    //map
    public <U> OptionalCompat<U> map(Converter<? super T, ? extends U> mapper) {
        ObjectsCompat.requireNonNull(mapper);
        if (!isPresent()) {
            return empty();
        } else {
            // ofNullable turns a null mapper result into empty() rather than throwing.
            return OptionalCompat.ofNullable(mapper.convert(value));
        }
    }


    //filter
    public OptionalCompat<T> filter(Predicate<? super T> predicate) {
        ObjectsCompat.requireNonNull(predicate);
        if (!isPresent()) {
            return this;
        } else {
            // Returns this instance itself when kept, not a copy. An absent value is never tested.
            return predicate.test(value) ? this : empty();
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OptionalCompat)) {
            return false;
        }

        OptionalCompat<?> other = (OptionalCompat<?>) obj;
        // Any two empty instances are equal, since both values are null.
        return ObjectsCompat.equal(value, other.value);
    }


    @Override
    public int hashCode() {
        return ObjectsCompat.hashCodeOf(value);
    }


    @Override
    public String toString() {
        // The value goes through %s, so its own toString is used.
        return value != null ? String.format("OptionalCompat[%s]", value) : "OptionalCompat.empty";
    }


    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        if (value != null) {
            return value;
        } else {
            // The supplier is called only when no value is present.
            throw exceptionSupplier.get();
        }
    }


    public <U> OptionalCompat<U> flatMap(Converter<? super T, OptionalCompat<U>> mapper) {
        ObjectsCompat.requireNonNull(mapper);
        if (!isPresent()) {
            return empty();
        } else {
            // The mapper must return an OptionalCompat, never null. Its result is returned as is,
            // without rewrapping.
            return ObjectsCompat.requireNonNull(mapper.convert(value));
        }
    }


    public T orElse(T other) {
        return value != null ? value : other;
    }


    public T orElseGet(Supplier<? extends T> other) {
        // The supplier is called only when no value is present, so its cost is skipped otherwise.
        return value != null ? value : other.get();
    }


    /**
     * Used by of(), which guarantees non-null values. Empty instances come only from the no-arg
     * constructor.
     */
    private OptionalCompat(T value) {
        this.value = ObjectsCompat.requireNonNull(value);
    }
}
