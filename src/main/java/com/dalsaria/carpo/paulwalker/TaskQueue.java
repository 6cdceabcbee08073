/*
 * Keyed task queue contract: head access, lookup and removal by key or tag, insertion and
 * emptiness checks.
 */
package com.dalsaria.carpo.paulwalker;

public interface TaskQueue<T> {
    T getFirst();

    T getByKey(String key);

    void removeByKey(String key);

    void remove(T task);

    void add(T task);

    boolean isEmpty();

    boolean containsKey(String key);

    T getByTag(String taskTag);
}
