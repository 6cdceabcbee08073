/*
 * Static access point for two RxJava schedulers kept in the process-wide LazyRegistry under two
 * int keys. registerDefaultSchedulers binds each key to a creator that wraps an ExecutorHolder
 * executor. registerSchedulers binds both keys to one caller-given scheduler. The getters only
 * look a key up, so one of the register methods has to run before either getter.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers;

import android.support.annotation.VisibleForTesting;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler.ExecutorHolder;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerRegistry {
    private SchedulerRegistry() {
        // NO Instance
    }

    /**
     * Lookup keys into the shared LazyRegistry. Both register methods and both getters must
     * use this same pair.
     */
    private static final int FIRST_KEY = 4997;
    private static final int SECOND_KEY = 34617;

    public static void registerDefaultSchedulers() {
        LazyRegistry schedulerManager = LazyRegistry.getInstance();
        // Bind default schedulers
        schedulerManager.register(SECOND_KEY, () -> Schedulers.from(ExecutorHolder.MAIN_EXECUTOR));
        // There is a crossover: FIRST_KEY gets the secondary executor and SECOND_KEY the main one,
        // so getFirstScheduler runs on SECONDARY_EXECUTOR.
        schedulerManager.register(FIRST_KEY, () -> Schedulers.from(ExecutorHolder.SECONDARY_EXECUTOR));
    }

    public static Scheduler getFirstScheduler() {
        return LazyRegistry.getInstance().get(FIRST_KEY);
    }

    public static Scheduler getSecondScheduler() {
        return LazyRegistry.getInstance().get(SECOND_KEY);
    }

    /**
     * Both keys receive suppliers of the same scheduler, so getFirstScheduler and
     * getSecondScheduler then hand out that one instance.
     */
    @VisibleForTesting
    public static void registerSchedulers(Scheduler scheduler) {
        LazyRegistry schedulerManager = LazyRegistry.getInstance();
        schedulerManager.register(SECOND_KEY, new SecondSchedulerSupplier(scheduler));
        schedulerManager.register(FIRST_KEY, new FirstSchedulerSupplier(scheduler));
    }
}
