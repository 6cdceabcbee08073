/*
 * Holds a value that getAndReset hands back once and then replaces with the fixed initial value;
 * setCurrent changes the held value in between.
 */
package com.dalsaria.hqplayer.holder;

public class SwapHolder<T> {

    private T current;

    private final T initial;

    public SwapHolder(T current, T initial) {
        this.current = current;
        this.initial = initial;
    }

    public T getAndReset() {
        T tmp = current;
        current = initial;
        return tmp;
    }

    public T getInitial() {
        return initial;
    }

    public void setCurrent(T current) {
        this.current = current;
    }
}
