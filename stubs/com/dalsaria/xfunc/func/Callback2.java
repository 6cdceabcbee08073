// Stands in for the maker's absent xfunc library: a call that takes and returns nothing.
package com.dalsaria.xfunc.func;

public interface Callback2 {
    void call();
}
