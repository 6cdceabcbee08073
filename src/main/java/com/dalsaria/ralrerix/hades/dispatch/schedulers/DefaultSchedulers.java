/*
 * Default scheduler provider that registers the registry's default schedulers on construction and
 * then serves subscribe and observe schedulers from it.
 */
package com.dalsaria.ralrerix.hades.dispatch.schedulers;

import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers.SchedulerRegistry;

import io.reactivex.Scheduler;

public class DefaultSchedulers implements SchedulerProvider {

    public DefaultSchedulers() {
        initSchedulers();
    }

    /**
     * 初始化 Scheduler 到注册表
     */
    private void initSchedulers() {
        SchedulerRegistry.registerDefaultSchedulers();
    }

    @Override
    public Scheduler getSubscribeScheduler() {
        // The subscribe side uses the registry's second scheduler, and the observe side uses its
        // first.
        return SchedulerRegistry.getSecondScheduler();
    }

    @Override
    public Scheduler getObserveScheduler() {
        return SchedulerRegistry.getFirstScheduler();
    }
}
