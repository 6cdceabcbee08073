package com.dalsaria.alps.support.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The library's two pools: a growing one for writes, uploads and the endless watch loops, and a
 * scheduled one that runs the HTTP requests. Their threads are daemons, so they never keep the
 * process alive.
 */
public class ThreadPools {

    private final ExecutorService executor = Executors.newCachedThreadPool(new AlpsThreadFactory("alps-worker-"));

    private final ExecutorService scheduledExecutor = Executors.newScheduledThreadPool(2, new AlpsThreadFactory("alps-http-"));

    public ExecutorService getExecutor() {
        return executor;
    }

    public ExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    private static class AlpsThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();
        private final String prefix;

        AlpsThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
