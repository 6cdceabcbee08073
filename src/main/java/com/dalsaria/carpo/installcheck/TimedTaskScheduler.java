/*
 * Wraps a single-thread ScheduledThreadPoolExecutor whose daemon threads do not keep the process
 * alive. It keeps only the future of the latest schedule call, so shutdown cancels that one,
 * interrupting it if it is running, before stopping the executor from taking new work.
 */
package com.dalsaria.carpo.installcheck;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TimedTaskScheduler {
    private final ScheduledExecutorService scheduler;
    /**
     * Each schedule method overwrites this, so an earlier task's future is no longer held here.
     */
    private ScheduledFuture<?> future;

    public TimedTaskScheduler() {
        scheduler = new ScheduledThreadPoolExecutor(1, new ScheduleThreadFactory());
        future = null;
    }

    private void cancelFuture() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    public void scheduleAtFixedRate(Runnable runnable, long delayMilliseconds, long periodMilliseconds) {
        future = scheduler.scheduleAtFixedRate(runnable, delayMilliseconds, periodMilliseconds, TimeUnit.MILLISECONDS);
    }

    public void scheduleDelayed(Runnable runnable, long delayMilliseconds) {
        future = scheduler.schedule(runnable, delayMilliseconds, TimeUnit.MILLISECONDS);
    }

    public void shutdown() {
        cancelFuture();
        scheduler.shutdown();
    }

    private static final class ScheduleThreadFactory implements ThreadFactory {

        private AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            //设置线程名称
            thread.setName("schedule-pool-Thread-" + threadCount.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
