/*
 * Runs background jobs on one of two executors and delivers their results through a shared
 * Handler, using a set of tags as the subscription registry. Each job registers its tag, runs the
 * callback's onRun with a Subscriber, and then reports completion or an error. The Subscriber
 * posts onNext, onCompleted and onError to the Handler only while the tag is still registered.
 * Because of this, unSubscribe silences a job, and onCompleted or onError remove the tag when they
 * run.
 */
package com.dalsaria.yggdrasill.base.util;

import android.os.Handler;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskUtils {

    /**
     * The single-thread executor runs jobs submitted with isSingleThread one at a time, in the
     * order they were submitted.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(20);
    private static final ExecutorService EXECUTOR_SERVICE_SINGLE = Executors.newSingleThreadExecutor();
    /**
     * The Handler is created during class initialisation, so callbacks run on the looper of the
     * thread that first loads this class.
     */
    private static final Handler handler = new Handler();
    /**
     * Worker threads and the handler thread both use this set, so every access synchronizes on it.
     * Equal tags share one entry, so when two jobs use the same tag, the first to finish
     * unregisters both.
     */
    private static final HashSet<Object> tasks = new HashSet<>();
    private static final AtomicInteger atomicInteger = new AtomicInteger(0);

    public static <T> void addSubscription(Object taskTag, final OnExecuteCallback<T> callback) {
        addSubscription(taskTag, callback, false);
    }

    private static void addTask(Object tag) {
        synchronized (tasks) {
            tasks.add(tag);
        }
    }

    private static boolean removeTask(Object tag) {
        synchronized (tasks) {
            return tasks.remove(tag);
        }
    }

    private static boolean hasTask(Object tag) {
        synchronized (tasks) {
            return tasks.contains(tag);
        }
    }

    public static boolean unSubscribe(Object tag) {
        return removeTask(tag);
    }

    public static void unSubscribeAll() {
        synchronized (tasks) {
            tasks.clear();
        }
        // This also drops callbacks that have been posted but have not yet run, because every
        // callback goes through this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public static <T> void addSubscription(Object taskTag, final OnExecuteCallback<T> callback, boolean isSingleThread) {
        ExecutorService executorService = isSingleThread ? EXECUTOR_SERVICE_SINGLE : EXECUTOR_SERVICE;

        if (executorService == null) {
            return;
        }

        // A null tag is replaced by a unique counter string such as "0" or "1". The tag is
        // registered only when the worker starts, so unsubscribing before that point has no
        // effect.
        final Object tag = taskTag == null ? "" + atomicInteger.getAndIncrement() : taskTag;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    Subscriber<T> subscriber = null;
                    try {
                        addTask(tag);
                        subscriber = new Subscriber<>(callback, tag);
                        callback.onRun(subscriber);
                        // Posted after onRun returns, so it runs after every onNext that onRun
                        // posted.
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        if (subscriber != null) {
                            subscriber.onError(e);
                        }
                    }
                }
            }
        });
    }

    public abstract static class OnExecuteCallback<T> {
        public abstract void onRun(Subscriber<? super T> subscriber);

        public abstract void onError(Throwable e);

        public void onCompleted() {
        }

        public abstract void onNext(T t);
    }

    public static class Subscriber<T> {
        OnExecuteCallback<T> onExecuteCallback;
        Object tag;

        Subscriber(OnExecuteCallback<T> onExecuteCallback, Object tag) {
            this.onExecuteCallback = onExecuteCallback;
            this.tag = tag;
        }

        public boolean isUnsubscribed() {
            // Code inside onRun can poll this to stop early after an unsubscribe.
            return !hasTask(tag);
        }

        void onCompleted() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (onExecuteCallback != null && hasTask(tag)) {
                            onExecuteCallback.onCompleted();
                            removeTask(tag);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onError(final Throwable e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (onExecuteCallback != null && hasTask(tag)) {
                            onExecuteCallback.onError(e);
                            removeTask(tag);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }


        public void onNext(final T t) {
            // The tag is checked only when the value is posted. A value posted just before
            // unsubscribing is still delivered.
            if (hasTask(tag)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (onExecuteCallback != null) {
                                onExecuteCallback.onNext(t);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        public boolean unsubscribe() {
            return removeTask(tag);
        }
    }
}
