package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The executors behind the main and secondary schedulers of SchedulerConfig. Their threads are
 * daemons, so they never keep the process alive.
 */
public final class ExecutorHolder {

    public static final Executor MAIN_EXECUTOR = Executors.newCachedThreadPool(threadFactory("provider-main-"));

    public static final Executor SECONDARY_EXECUTOR = Executors.newCachedThreadPool(threadFactory("provider-secondary-"));

    private ExecutorHolder() {
    }

    private static ThreadFactory threadFactory(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
