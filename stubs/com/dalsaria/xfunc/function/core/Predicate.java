// Stands in for the maker's absent xfunc library: tests a value.
package com.dalsaria.xfunc.function.core;

public interface Predicate<T> {
    boolean test(T t);
}
