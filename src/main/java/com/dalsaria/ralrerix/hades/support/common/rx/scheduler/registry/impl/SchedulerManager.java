package com.dalsaria.ralrerix.hades.support.common.rx.scheduler.registry.impl;

import io.reactivex.Scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keyed registry of schedulers: each key's factory runs once, on the first get.
 */
public final class SchedulerManager {

    public interface SchedulerFactory {
        Object create();
    }

    private static final SchedulerManager INSTANCE = new SchedulerManager();

    private final Map<Integer, SchedulerFactory> factories = new ConcurrentHashMap<>();
    private final Map<Integer, Object> instances = new ConcurrentHashMap<>();

    private SchedulerManager() {
    }

    public static SchedulerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registering a key again replaces its factory and drops the instance made by the old one.
     */
    public synchronized void register(int key, SchedulerFactory factory) {
        factories.put(key, factory);
        instances.remove(key);
    }

    public synchronized Scheduler get(int key) {
        Object instance = instances.get(key);
        if (instance == null) {
            SchedulerFactory factory = factories.get(key);
            if (factory == null) {
                throw new IllegalStateException("No scheduler registered for key " + key);
            }
            instance = factory.create();
            instances.put(key, instance);
        }
        return (Scheduler) instance;
    }
}
