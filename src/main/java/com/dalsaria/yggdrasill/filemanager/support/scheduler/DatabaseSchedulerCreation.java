/*
 * Wraps one fixed Scheduler so that ProviderSchedulers.setAllSchedulers can register it under the
 * DB key.
 */
package com.dalsaria.yggdrasill.filemanager.support.scheduler;

import com.dalsaria.yggdrasill.filemanager.support.bridge.testable.rx.scheduler.SchedulerSelector;

import io.reactivex.Scheduler;

public final class DatabaseSchedulerCreation implements SchedulerSelector.SchedulerCreation {
    private final Scheduler scheduler;

    public DatabaseSchedulerCreation(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Returns the constructor's Scheduler, the same instance on every call.
     */
    @Override
    public final Object create() {
        return scheduler;
    }
}
