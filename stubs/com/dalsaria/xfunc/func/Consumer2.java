// Stands in for the maker's absent xfunc library: takes one value.
package com.dalsaria.xfunc.func;

public interface Consumer2<T> {
    void accept(T t);
}
