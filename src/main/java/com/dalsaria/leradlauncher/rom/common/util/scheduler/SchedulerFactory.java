/*
 * LazyRegistry creator whose create() returns the single Scheduler given at construction. It lets
 * a fixed scheduler, such as a test double, stand in for a lazily created one.
 */
package com.dalsaria.leradlauncher.rom.common.util.scheduler;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;

public final class SchedulerFactory implements LazyRegistry.Creator {
    private final Scheduler scheduler;

    public SchedulerFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return scheduler;
    }
}
