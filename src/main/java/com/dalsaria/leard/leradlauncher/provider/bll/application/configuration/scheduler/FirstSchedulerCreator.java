/*
 * LazyRegistry creator whose create always returns the Scheduler passed to its constructor;
 * SchedulerConfig registers it under the secondary key when installing a test scheduler.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;

public final class FirstSchedulerCreator implements LazyRegistry.Creator {

    private final Scheduler scheduler;

    public FirstSchedulerCreator(Scheduler scheduler) {
        super();

        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return this.scheduler;
    }
}
