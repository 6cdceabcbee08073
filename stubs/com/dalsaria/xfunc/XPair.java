// Stands in for the maker's absent xfunc library: a key and a value.
package com.dalsaria.xfunc;

public class XPair<K, V> {
    public final K key;
    public final V value;

    public XPair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
