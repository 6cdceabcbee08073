// Stands in for the maker's absent xfunc library: runs an action on a value only when it is not null.
package com.dalsaria.xfunc.util;

import com.dalsaria.xfunc.func.Consumer2;

public final class ClickHelper {
    private ClickHelper() {
    }

    public static <T> void ifNotNull(T obj, Consumer2<T> action) {
        if (obj != null) {
            action.accept(obj);
        }
    }
}
