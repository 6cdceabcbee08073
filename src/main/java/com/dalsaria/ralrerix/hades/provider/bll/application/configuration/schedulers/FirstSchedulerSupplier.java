package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers;

import com.dalsaria.ralrerix.hades.support.common.rx.scheduler.registry.impl.SchedulerManager;

import io.reactivex.Scheduler;

/**
 * create() hands back the same injected Scheduler on every call rather than building a new one.
 */
public final class FirstSchedulerSupplier implements SchedulerManager.SchedulerFactory {

    private final Scheduler scheduler;

    public FirstSchedulerSupplier(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return scheduler;
    }
}
