/*
 * Puts the main and secondary RxJava schedulers into the shared LazyRegistry under two int keys
 * and reads them back. The defaults wrap the executors held by ExecutorHolder, while the test path
 * maps both keys to one supplied scheduler.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler;

import android.support.annotation.VisibleForTesting;

import com.dalsaria.leard.leradlauncher.provider.core.support.instance.lazy.registry.LazyRegistry;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerConfig {
    private static final int KEY_SECONDARY = 4997;
    private static final int KEY_MAIN = 34617;
    private SchedulerConfig(){

    }

    public static void registerDefaultSchedulers() {
        LazyRegistry registry = LazyRegistry.getInstance();
        registry.register(34617, () -> Schedulers.from(ExecutorHolder.MAIN_EXECUTOR));
        registry.register(4997, () -> Schedulers.from(ExecutorHolder.SECONDARY_EXECUTOR));
    }

    public static Scheduler getMainScheduler(){
        // Reads the entry that registerDefaultSchedulers or registerTestScheduler writes under
        // this key, so one of them has to run first.
        return LazyRegistry.getInstance().get(34617);
    }

    public static Scheduler getSecondaryScheduler(){
        return LazyRegistry.getInstance().get(4997);
    }
    @VisibleForTesting
    public static void registerTestScheduler(Scheduler scheduler){
        LazyRegistry registry = LazyRegistry.getInstance();
        // Both keys receive the same scheduler, so work sent to the main or the secondary
        // scheduler runs on that one scheduler alike.
        registry.register(34617, new SecondSchedulerCreator(scheduler));
        registry.register(4997, new FirstSchedulerCreator(scheduler));
    }
}
