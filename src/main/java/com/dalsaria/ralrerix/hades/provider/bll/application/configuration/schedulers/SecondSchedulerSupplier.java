/*
 * A LazyRegistry creator that hands back the single Scheduler passed to its constructor;
 * registerSchedulers binds it under the second key, mirroring FirstSchedulerSupplier.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;

public final class SecondSchedulerSupplier implements LazyRegistry.Creator {

    private final Scheduler scheduler;

    public SecondSchedulerSupplier(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return scheduler;
    }
}
