// Stands in for the maker's absent xfunc library: builds its value once, on the first get().
package com.dalsaria.xfunc.lazy;

import com.dalsaria.xfunc.function.core.Supplier;

public class LazyHolder<T> {
    private final Supplier<T> supplier;
    private T value;
    private boolean made;

    public LazyHolder(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (!made) {
            value = supplier.get();
            made = true;
        }
        return value;
    }
}
