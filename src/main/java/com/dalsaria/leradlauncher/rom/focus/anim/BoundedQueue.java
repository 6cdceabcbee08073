/*
 * Keeps at most five pending items in a lazily created LinkedBlockingQueue: offer appends only
 * while fewer than five are held, and poll takes the head, or returns null when nothing was
 * offered or everything was taken. The enabled flag is only stored and read back here.
 */
package com.dalsaria.leradlauncher.rom.focus.anim;

import java.util.concurrent.LinkedBlockingQueue;

public class BoundedQueue<T> {
    private LinkedBlockingQueue<T> queue;
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int size(){
        return queue == null ? 0 : queue.size();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 添加数据，最多保留5个
     */
    public void offer(T t) {
        try {
            if (queue == null) {
                queue = new LinkedBlockingQueue<>();
            }
            // Once five items are held, further offers are dropped, so the earliest five are kept.
            if (queue.size() < 5) {
                queue.put(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取队列头部元素
     */
    public T poll() {
        if (queue != null && queue.size() > 0) {
            return queue.poll();
        }
        return null;
    }
}
