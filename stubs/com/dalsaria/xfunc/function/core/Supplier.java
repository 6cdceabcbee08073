// Stands in for the maker's absent xfunc library: supplies a value.
package com.dalsaria.xfunc.function.core;

public interface Supplier<T> {
    T get();
}
