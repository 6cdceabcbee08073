package com.dalsaria.leanback.component.util;

import android.support.annotation.RestrictTo;

/**
 * A Utility class that contains math operations in the framework.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MathUtil {
    private MathUtil() { }

    /**
     * Returns the {@code int} value that is equal to {@code value}, if possible.
     *
     * @param value any value in the range of the {@code int} type
     * @return the {@code int} value that equals {@code value}
     * @throws ArithmeticException if {@code value} does not fit in an {@code int}
     */
    public static int safeLongToInt(long value) {
        // The cast keeps the low 32 bits. For example, 2147483648L becomes -2147483648, which no
        // longer equals the input, so the method throws.
        int result = (int) value;
        if (result != value) {
            throw new ArithmeticException("Input overflows int. \n");
        }
        return result;
    }
}
