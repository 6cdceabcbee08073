// Stands in for the maker's absent xfunc library: turns one value into another.
package com.dalsaria.xfunc.func;

public interface Converter<A, R> {
    R convert(A a);
}
