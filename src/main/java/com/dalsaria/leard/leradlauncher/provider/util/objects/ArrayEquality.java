/*
 * Compares two non-null objects by content when they are arrays of the same component type.
 * Otherwise it defers to equals.
 */
package com.dalsaria.leard.leradlauncher.provider.util.objects;

import java.util.Arrays;

public final class ArrayEquality {

    private ArrayEquality() {
    }

    /**
     * Both arguments must be non-null. Differing component types give false, so int[] against
     * long[], or String[] against Object[], is unequal. Object arrays use deepEquals, so nested
     * arrays compare by content. Two non-arrays both have a null component type and reach
     * base.equals.
     */
    static boolean equalArrays(Object base, Object target) {
        Class<?> baseClass = base.getClass().getComponentType();
        if (baseClass != target.getClass().getComponentType()) {
            return false;
        }
        if (base instanceof Object[]) {
            return Arrays.deepEquals(((Object[]) base), ((Object[]) target));
        } else if (baseClass == byte.class) {
            return Arrays.equals(((byte[]) base), ((byte[]) target));
        } else if (baseClass == short.class) {
            return Arrays.equals(((short[]) base), ((short[]) target));
        } else if (baseClass == int.class) {
            return Arrays.equals(((int[]) base), ((int[]) target));
        } else if (baseClass == long.class) {
            return Arrays.equals(((long[]) base), ((long[]) target));
        } else if (baseClass == char.class) {
            return Arrays.equals(((char[]) base), ((char[]) target));
        } else if (baseClass == float.class) {
            return Arrays.equals(((float[]) base), ((float[]) target));
        } else if (baseClass == double.class) {
            return Arrays.equals(((double[]) base), ((double[]) target));
        } else if (baseClass == boolean.class) {
            return Arrays.equals(((boolean[]) base), ((boolean[]) target));
        }
        return base.equals(target);
    }

}
