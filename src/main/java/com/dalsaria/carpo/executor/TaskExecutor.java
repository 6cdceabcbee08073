/*
 * Provides one process-wide instance, created on first getInstance call, that runs tasks on a pool
 * of four scheduled threads.
 */
package com.dalsaria.carpo.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private  ExecutorService executor;

    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static TaskExecutor INSTANCE = new TaskExecutor();
    }

    private void shutdownExecutor(){
        if (executor != null && !executor.isShutdown())
            executor.shutdown();
    }

    /**
     * Runs the task on the given executor and keeps it for later calls; a null or shut-down
     * executor leaves the task unrun and the stored executor unchanged.
     */
    public void execute(ExecutorService executor, Runnable task) {
        if (executor != null && !executor.isShutdown()){
            this.executor = executor;
            this.executor.execute(task);
        }
    }

    private TaskExecutor(ExecutorService executor){
        this.executor = executor;
    }

    private TaskExecutor(){
        executor = createPool();
    }

    public void execute(Runnable task) {
        // Recreates the pool if none is stored.
        if (executor == null) {
            executor = createPool();
        }
        execute(executor, task);
    }

    private  ExecutorService createPool() {
        return Executors.newScheduledThreadPool(4);
    }
}
