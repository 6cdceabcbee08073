package com.dalsaria.yggdrasill.filemanager.support.bridge.testable.rx.scheduler;

import android.util.SparseArray;

import io.reactivex.Scheduler;

/**
 * Schedulers by key, each made once by its creation on first use; tests may put their own.
 */
public final class SchedulerSelector {

    public interface SchedulerCreation {
        Object create();
    }

    private static final SchedulerSelector INSTANCE = new SchedulerSelector();

    private final SparseArray<SchedulerCreation> creations = new SparseArray<>();
    private final SparseArray<Scheduler> schedulers = new SparseArray<>();

    private SchedulerSelector() {
    }

    public static SchedulerSelector get() {
        return INSTANCE;
    }

    public synchronized void putScheduler(int key, SchedulerCreation creation) {
        creations.put(key, creation);
        schedulers.remove(key);
    }

    public synchronized Scheduler getScheduler(int key) {
        Scheduler scheduler = schedulers.get(key);
        if (scheduler == null) {
            SchedulerCreation creation = creations.get(key);
            if (creation == null) {
                return null;
            }
            scheduler = (Scheduler) creation.create();
            schedulers.put(key, scheduler);
        }
        return scheduler;
    }
}
