package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The two executors behind SchedulerRegistry's default schedulers.
 */
public final class ThreadPools {

    private ThreadPools() {
    }

    public static final Executor FIRST_EXECUTOR = Executors.newCachedThreadPool();

    public static final Executor SECOND_EXECUTOR = Executors.newSingleThreadExecutor();
}
