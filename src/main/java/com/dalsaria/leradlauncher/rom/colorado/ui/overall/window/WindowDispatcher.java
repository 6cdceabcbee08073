/*
 * Moves panels from a blocking queue to the manager's handler. run loops on the thread that
 * OverallWindowManager starts, waits for each panel and sends it as an MSG_SHOW message. The panel
 * is then shown on the handler's thread.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class WindowDispatcher implements Runnable {
    private OverallBaseWindow current;
    /**
     * Unbounded, so put in enqueue never has to wait for space.
     */
    private BlockingQueue<OverallBaseWindow> queue = new LinkedBlockingQueue<>();
    private Handler handler;

    WindowDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void enqueue(OverallBaseWindow request) {
        try {
            queue.put(request);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Blocks on the queue and hands each window to the handler's thread for display
        while (true) {
            try {
                // Blocks this thread until a panel is queued.
                current = queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            sendCurrent();
        }
    }

    /**
     * Wraps the panel in an MSG_SHOW message for OverallWindowManager.handleMessage.
     */
    private void sendCurrent() {
        if (current != null) {
            Message message = new Message();
            message.what = OverallWindowManager.MSG_SHOW;
            message.obj = current;
            handler.sendMessage(message);
        }
    }
}
