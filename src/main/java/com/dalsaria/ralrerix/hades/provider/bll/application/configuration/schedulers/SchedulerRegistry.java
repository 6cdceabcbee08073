package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers;

import android.support.annotation.VisibleForTesting;

import com.dalsaria.ralrerix.hades.support.common.rx.scheduler.registry.impl.SchedulerManager;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerRegistry {
    private SchedulerRegistry() {
        // NO Instance
    }

    /**
     * Lookup keys into the shared SchedulerManager. Both register methods and both getters must
     * use this same pair.
     */
    private static final int FIRST_KEY = 4997;
    private static final int SECOND_KEY = 34617;

    /**
     * Must run before either getter is used. Each key wraps its own ThreadPools executor.
     */
    public static void registerDefaultSchedulers() {
        SchedulerManager schedulerManager = SchedulerManager.getInstance();
        // Bind default schedulers
        schedulerManager.register(SECOND_KEY, () -> Schedulers.from(ThreadPools.SECOND_EXECUTOR));
        schedulerManager.register(FIRST_KEY, () -> Schedulers.from(ThreadPools.FIRST_EXECUTOR));
    }

    public static Scheduler getFirstScheduler() {
        return SchedulerManager.getInstance().get(FIRST_KEY);
    }

    public static Scheduler getSecondScheduler() {
        return SchedulerManager.getInstance().get(SECOND_KEY);
    }

    @VisibleForTesting
    public static void registerSchedulers(Scheduler scheduler) {
        SchedulerManager schedulerManager = SchedulerManager.getInstance();
        schedulerManager.register(SECOND_KEY, new SecondSchedulerSupplier(scheduler));
        schedulerManager.register(FIRST_KEY, new FirstSchedulerSupplier(scheduler));
    }
}
