package com.dalsaria.leradlauncher.rom.ui.screensaver.animation;

import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;

import java.lang.ref.WeakReference;

/**
 * Holds the idle countdown off while the screensaver shows and starts it again when a key or touch
 * leaves the screensaver.
 */
public class ScreensaverTimer {

    private static WeakReference<ScreensaverActivity> shown;

    public static void attach(ScreensaverActivity activity) {
        shown = new WeakReference<>(activity);
        ScreensaverService.stopScreensaver();
    }

    /**
     * Re-arms the countdown once per shown screensaver; later calls do nothing.
     */
    public static void detach() {
        if (shown == null) {
            return;
        }
        shown = null;
        ScreensaverService.startScreensaver();
    }
}
