// Stands in for the maker's absent xfunc library: turns two values into a result.
package com.dalsaria.xfunc.func;

public interface BiFunc<A, B, R> {
    R call(A a, B b);
}
