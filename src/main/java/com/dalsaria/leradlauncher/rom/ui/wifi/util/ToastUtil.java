package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * Short toasts on the application context, posted to the main thread so callers on any thread may
 * use them. showDebug shows only in a debug build.
 */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final String text) {
        final RalrerixApplication application = RalrerixApplication.instance;
        if (application == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showDebug(String text) {
        if (RalrerixApplication.instance != null && RalrerixApplication.instance.isDebugMode()) {
            show(text);
        }
    }
}
