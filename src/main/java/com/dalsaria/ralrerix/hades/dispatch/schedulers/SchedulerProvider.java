/*
 * Supplies the schedulers for subscribing to and observing reactive work.
 */
package com.dalsaria.ralrerix.hades.dispatch.schedulers;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getSubscribeScheduler();
    Scheduler getObserveScheduler();
}
