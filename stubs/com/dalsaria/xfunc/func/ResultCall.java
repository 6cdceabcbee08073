// Stands in for the maker's absent xfunc library: a call that returns a result and may throw.
package com.dalsaria.xfunc.func;

public interface ResultCall<T> {
    T call() throws Exception;
}
