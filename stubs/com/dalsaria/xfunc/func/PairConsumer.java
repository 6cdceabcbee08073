// Stands in for the maker's absent xfunc library: takes two values.
package com.dalsaria.xfunc.func;

public interface PairConsumer<A, B> {
    void accept(A a, B b);
}
