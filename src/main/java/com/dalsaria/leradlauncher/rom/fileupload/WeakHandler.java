package com.dalsaria.leradlauncher.rom.fileupload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {
    private final Handler.Callback callback;
    private final WeakCallbackHandler handler;
    private Lock lock = new ReentrantLock();
    final RunnableNode head = new RunnableNode(lock, null /* runnable */);

    public WeakHandler() {
        this.callback = null;
        this.handler = new WeakCallbackHandler();
    }

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public WeakHandler(Looper looper) {
        this.callback = null;
        this.handler = new WeakCallbackHandler(looper);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        this.callback = callback;
        this.handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public final Message obtainMessage() {
        return this.handler.obtainMessage();
    }

    public final Message obtainMessageWhat(int what) {
        return this.handler.obtainMessage(what);
    }

    public final Message obtainMessage(final int what, final Object obj) {
        return this.handler.obtainMessage(what, obj);
    }

    public final Message obtainMessageWithArgs(int what, int arg1, int arg2) {
        return this.handler.obtainMessage(what, arg1, arg2);
    }

    public final Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return this.handler.obtainMessage(what, arg1, arg2, obj);
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(this.wrapRunnable(runnable));
    }

    public final boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(this.wrapRunnable(runnable), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(this.wrapRunnable(runnable));
    }

    public final void removeCallbacks(Runnable runnable) {
        WeakRunnable task;
        while ((task = this.head.removeRunnable(runnable)) != null) {
            this.handler.removeCallbacks(task);
        }
    }

    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        WeakRunnable task = this.head.removeRunnable(runnable);
        if (task != null) {
            this.handler.removeCallbacks(task, token);
        }
    }

    public final boolean sendMessage(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean hasMessage(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessageWithObject(int what, Object obj) {
        return this.handler.hasMessages(what, obj);
    }

    public final void removeMessagesWhat(int what) {
        this.handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object obj) {
        this.handler.removeMessages(what, obj);
    }

    public final void removeCallbacksAndMessages(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    private WeakRunnable wrapRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            WeakHandler.RunnableNode node = new WeakHandler.RunnableNode(this.lock, runnable);
            this.head.insertAfter(node);
            return node.task;
        }
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        WeakCallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        WeakCallbackHandler() {
            this.callbackRef = null;
        }

        WeakCallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        WeakCallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.callbackRef != null) {
                Handler.Callback actualCallback = callbackRef.get();
                if (actualCallback == null) {
                    return;
                }
                actualCallback.handleMessage(msg);
            }
        }
    }

    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<WeakHandler.RunnableNode> nodeRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<WeakHandler.RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            WeakHandler.RunnableNode node = this.nodeRef.get();
            if (node != null) {
                node.unlink();
            }

            if (runnable != null) {
                runnable.run();
            }

        }
    }

    static class RunnableNode {
        final WeakHandler.WeakRunnable task;
        WeakHandler.RunnableNode prev;
        WeakHandler.RunnableNode next;
        final Runnable runnable;
        Lock lock;

        public RunnableNode(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakHandler.WeakRunnable(
                    new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public WeakHandler.WeakRunnable unlink() {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }
            return this.task;
        }

        public void insertAfter(WeakHandler.RunnableNode node) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = node;
                }

                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        public WeakHandler.WeakRunnable removeRunnable(Runnable runnable) {
            lock.lock();
            try {
                for (RunnableNode node = this.next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        return node.unlink();
                    }
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }
}
