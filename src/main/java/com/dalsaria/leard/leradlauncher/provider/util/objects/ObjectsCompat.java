package com.dalsaria.leard.leradlauncher.provider.util.objects;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Static null-tolerant helpers. No instance can be created.
 */
public final class ObjectsCompat {

    private ObjectsCompat() {
        // Throwing here means even reflective construction fails, not only ordinary calls.
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    /**
     * Returns {@code true} if the arguments are deeply equal to each other
     * and {@code false} otherwise.
     *
     * <p>Two {@code null} values are deeply equal. If both arguments are
     * arrays, the algorithm in {@link java.util.Arrays#deepEquals
     * Arrays.deepEquals} is used to determine equality.
     *
     * Otherwise, equality is determined by using the {@code
     * equals} method of the first argument.
     *
     * @param a an object
     * @param b an object to be compared with {@code a} for deep equality
     * @return {@code true} if the arguments are deeply equal to each other
     * and {@code false} otherwise
     */
    public static boolean deepEquals(Object a, Object b) {
        // The identity test covers both-null and same-array cases first. Only after the null test
        // is it known that neither side is null, which ArrayEquality requires.
        if (a == b)
            return true;
        else if (a == null || b == null)
            return false;
        else
            return ArrayEquality.equalArrays(a, b);
    }

    /**
     * Returns {@code true} if the arguments are equal to each other
     * and {@code false} otherwise.
     * Consequently, if both arguments are {@code null}, {@code true}
     * is returned and if exactly one argument is {@code null}, {@code
     * false} is returned.  Otherwise, equality is determined by using
     * the {@link Object#equals equals} method of the first
     * argument.
     *
     * @param a an object
     * @param b an object to be compared with {@code a} for equality
     * @return {@code true} if the arguments are equal to each other
     * and {@code false} otherwise
     * @see Object#equals(Object)
     */
    public static boolean equal(Object a, Object b) {
        // Only a.equals(b) is ever consulted, never b.equals(a). With an asymmetric equals, the
        // result depends on argument order.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Checks that the specified object reference is not {@code null}.
     *
     * @param obj the object reference to check for nullity
     * @param <T> the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    /**
     * Returns the result of calling {@code toString} for a non-{@code null}
     * argument and {@code "null"} for a {@code null} argument.
     *
     * @param o an object
     * @return the result of calling {@code toString} for a non-{@code null}
     * argument and {@code "null"} for a {@code null} argument
     * @see Object#toString
     * @see String#valueOf(Object)
     */
    public static String stringOf(Object o) {
        return String.valueOf(o);
    }


    /**
     * hashCode返回此对象的哈希代码。
     * 如果对象为空返回0
     */
    public static int hashCodeOf(Object o) {
        // A null value hashes to 0, the same value Arrays.hashCode uses for a null element.
        return o != null ? o.hashCode() : 0;
    }


    /**
     * toString返回对此对象的字符串表示形式。
     * 如果对象为空返回默认值
     */
    public static String toStringOrDefault(Object o, @NonNull String defaultString) {
        // defaultString is only used for a null object. A non-null object's own toString result is
        // returned unchanged.
        return o != null ? o.toString() : defaultString;
    }


    /**
     * hash此哈希代码为一个离散范围
     */
    public static int hashAll(Object... values) {
        // Element order matters: result = 31 * result + elementHash, starting from 1. For example,
        // hashAll() gives 1 and hashAll(null, null) gives 31 * (31 * 1 + 0) + 0 = 961.
        return Arrays.hashCode(values);
    }


    /**
     * 自定义比较器
     */
    public static <T> int compareWith(@Nullable T a, @Nullable T b, @NonNull Comparator<? super T> c) {
        // The same reference, including two nulls, gives 0 without calling the comparator.
        // Otherwise the comparator must accept null on either side.
        return (a == b) ? 0 : c.compare(a, b);
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is.
     *
     * @param obj     the object reference to check for nullity
     * @param message detail message to be used in the event that a {@code
     *                NullPointerException} is thrown
     * @param <T>     the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNullWithMessage(T obj, String message) {
        // A null message is allowed and gives a NullPointerException without detail.
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is.
     *
     * <p>Unlike the method {@link #requireNonNullWithMessage(Object, String)},
     * this method allows creation of the message to be deferred until
     * after the null check is made.
     *
     * @param obj             the object reference to check for nullity
     * @param messageSupplier supplier providing the detail message to be
     *                        used in the event that a {@code NullPointerException} is thrown
     * @param <T>             the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNullWithSupplier(T obj, @NonNull Supplier<String> messageSupplier) {
        // The supplier is called only when obj is null, so building the message costs nothing on
        // the normal path.
        if (obj == null)
            throw new NullPointerException(messageSupplier.get());
        return obj;
    }

    /**
     * Returns {@code true} if the provided reference is {@code null} otherwise
     * returns {@code false}.
     *
     * @param obj a reference to be checked against {@code null}
     * @return {@code true} if the provided reference is {@code null} otherwise
     * {@code false}
     */
    public static boolean isNull(@Nullable Object obj) {
        return obj == null;
    }

    /**
     * Returns {@code true} if the provided reference is non-{@code null}
     * otherwise returns {@code false}.
     *
     * @param obj a reference to be checked against {@code null}
     * @return {@code true} if the provided reference is non-{@code null}
     * otherwise {@code false}
     */
    public static boolean nonNull(@Nullable Object obj) {
        return obj != null;
    }
}
