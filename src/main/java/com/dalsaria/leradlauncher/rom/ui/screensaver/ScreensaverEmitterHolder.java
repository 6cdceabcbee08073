/*
 * Process-wide singleton holding one RxJava emitter of KeyEvents. The nested holder class defers
 * creating the instance until the first getInstance call, and JVM class initialization creates it
 * exactly once. The emitter is a plain unsynchronized field, so each setEmitter call replaces the
 * previous emitter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import android.view.KeyEvent;

import io.reactivex.ObservableEmitter;

public class ScreensaverEmitterHolder {

    private ObservableEmitter<KeyEvent> emitter;

    private static final class SingletonHolder {
        private static final ScreensaverEmitterHolder INSTANCE = new ScreensaverEmitterHolder();
    }

    private ScreensaverEmitterHolder() {
    }

    public static ScreensaverEmitterHolder getInstance() {
        return ScreensaverEmitterHolder.SingletonHolder.INSTANCE;
    }

    public ObservableEmitter<KeyEvent> getEmitter() {
        return emitter;
    }

    public void setEmitter(ObservableEmitter<KeyEvent> emitter) {
        this.emitter = emitter;
    }
}
