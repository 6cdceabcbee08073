package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers come from the lazy registry: the defaults run work on the holder's executors, and a
 * test scheduler replaces both.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerConfigTest {

    @Test
    public void defaultsRunOnTheProviderExecutorsAndATestSchedulerReplacesBoth() {
        SchedulerConfig.registerDefaultSchedulers();
        Scheduler main = SchedulerConfig.getMainScheduler();
        assertSame(main, SchedulerConfig.getMainScheduler());
        String mainThread = Observable.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(main).blockingFirst();
        String secondaryThread = Observable.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(SchedulerConfig.getSecondaryScheduler()).blockingFirst();
        assertTrue(mainThread, mainThread.startsWith("provider-main-"));
        assertTrue(secondaryThread, secondaryThread.startsWith("provider-secondary-"));

        Scheduler trampoline = Schedulers.trampoline();
        SchedulerConfig.registerTestScheduler(trampoline);
        assertSame(trampoline, SchedulerConfig.getMainScheduler());
        assertSame(trampoline, SchedulerConfig.getSecondaryScheduler());
    }
}
