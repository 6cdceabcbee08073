package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work from background threads (download callbacks, permission results) to the main thread,
 * where its toasts are shown.
 */
public class BackgroundRunner {

    private static Handler handler;

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    /**
     * Runs at once when already on the main thread, else posts.
     */
    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
