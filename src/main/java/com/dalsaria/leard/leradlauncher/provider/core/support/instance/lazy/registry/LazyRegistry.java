package com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry;

import android.util.SparseArray;

/**
 * Instances by int key, each made by its registered creator on the first get and kept after that.
 */
public final class LazyRegistry {

    public interface Creator {
        Object create();
    }

    private static final LazyRegistry INSTANCE = new LazyRegistry();

    private final SparseArray<Creator> creators = new SparseArray<>();
    private final SparseArray<Object> instances = new SparseArray<>();

    private LazyRegistry() {
    }

    public static LazyRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Registering a key again replaces its creator and drops the instance made by the old one.
     */
    public synchronized void register(int key, Creator creator) {
        creators.put(key, creator);
        instances.remove(key);
    }

    /**
     * The instance under the key, made on first use; null when nothing is registered under it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int key) {
        Object instance = instances.get(key);
        if (instance == null) {
            Creator creator = creators.get(key);
            if (creator == null) {
                return null;
            }
            instance = creator.create();
            instances.put(key, instance);
        }
        return (T) instance;
    }
}
