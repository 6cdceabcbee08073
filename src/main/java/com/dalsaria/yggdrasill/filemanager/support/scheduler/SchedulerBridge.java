package com.dalsaria.yggdrasill.filemanager.support.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread pools behind the network and database schedulers.
 */
public final class SchedulerBridge {
    public static final ExecutorService THREAD_POOL_EXECUTOR_NETWORK = Executors.newFixedThreadPool(4);
    public static final ExecutorService THREAD_POOL_EXECUTOR_DATABASE = Executors.newSingleThreadExecutor();

    private SchedulerBridge() {
    }
}
