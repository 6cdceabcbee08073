/*
 * LazyRegistry creator whose create always returns the Scheduler passed in; SchedulerConfig
 * registers it under the main key when installing a test scheduler.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;

public final class SecondSchedulerCreator implements LazyRegistry.Creator {

    private final Scheduler scheduler;

    public SecondSchedulerCreator(Scheduler scheduler) {
        super();

        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return this.scheduler;
    }
}
