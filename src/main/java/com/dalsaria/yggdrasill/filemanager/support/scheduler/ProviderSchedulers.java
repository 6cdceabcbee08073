/*
 * Static access point for the network and database schedulers, which are kept in the shared
 * SchedulerSelector under two integer keys; initialize or setAllSchedulers registers the
 * creations, and net() and db() read them back by key.
 */
package com.dalsaria.yggdrasill.filemanager.support.scheduler;

import android.support.annotation.VisibleForTesting;

import com.dalsaria.yggdrasill.filemanager.support.bridge.testable.rx.scheduler.SchedulerSelector;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ProviderSchedulers {
    /**
     * 网络io线程调度器
     */
    private static final int NET = 34617;
    /**
     * 数据库线程调度器
     */
    private static final int DB = 4997;

    private ProviderSchedulers() {
    }

    public static Scheduler net() {
        return SchedulerSelector.get().getScheduler(NET);
    }

    public static Scheduler db() {
        return SchedulerSelector.get().getScheduler(DB);
    }

    @VisibleForTesting
    public static void setAllSchedulers(Scheduler scheduler) {
        SchedulerSelector.get().putScheduler(NET, new NetworkSchedulerCreation(scheduler));
        SchedulerSelector.get().putScheduler(DB, new DatabaseSchedulerCreation(scheduler));
    }

    /**
     * Each create() wraps its executor in a new Scheduler through Schedulers.from.
     */
    public static void initialize() {
        SchedulerSelector.get().putScheduler(NET, () -> Schedulers.from(SchedulerBridge.THREAD_POOL_EXECUTOR_NETWORK));
        SchedulerSelector.get().putScheduler(DB, () -> Schedulers.from(SchedulerBridge.THREAD_POOL_EXECUTOR_DATABASE));
    }
}
