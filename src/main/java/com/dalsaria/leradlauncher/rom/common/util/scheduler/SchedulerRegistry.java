/*
 * Keeps the main-thread RxJava scheduler in LazyRegistry under the id 6019. initMainScheduler
 * registers AndroidSchedulers.mainThread as a lazy creator. setScheduler registers a fixed
 * scheduler under the same id for tests.
 */
package com.dalsaria.leradlauncher.rom.common.util.scheduler;

import android.support.annotation.VisibleForTesting;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SchedulerRegistry {

    private static final int MAIN_SCHEDULER_ID = 6019;

    private SchedulerRegistry() {
    }

    public static void initMainScheduler() {
        LazyRegistry.getInstance().register(6019, AndroidSchedulers::mainThread);
    }
    public static Scheduler getScheduler() {
        // Reads the same literal id used by both registrations; changing it in only one place
        // breaks the lookup.
        return LazyRegistry.getInstance().get(6019);
    }

    @VisibleForTesting
    public static void setScheduler(Scheduler schedulerMock) {
        LazyRegistry.getInstance().register(6019, new SchedulerFactory(schedulerMock));
    }
}
