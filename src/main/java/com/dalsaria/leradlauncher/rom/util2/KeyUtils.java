package com.dalsaria.leradlauncher.rom.util2;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Key-code groups shared by the views: back/close, confirm (OK), the four D-pad directions and the
 * remote's menu-type keys.
 */
public final class KeyUtils {

    private static int lastKeyUpCode = KeyEvent.KEYCODE_UNKNOWN;
    private static long lastKeyUpTime;

    private KeyUtils() {
    }

    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    public static boolean isCloseKey(int keyCode) {
        return isBackKey(keyCode) || keyCode == KeyEvent.KEYCODE_HOME;
    }

    public static boolean isConfirmKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    public static boolean isNavigationKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    public static boolean isSpecialKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SETTINGS
                || keyCode == KeyEvent.KEYCODE_INFO;
    }

    /** The keys a press-to-click view reacts to. */
    public static boolean isHandledKey(int keyCode) {
        return isConfirmKey(keyCode);
    }

    /** Records the last key released (code and uptime). */
    public static void onKeyUp(int keyCode) {
        lastKeyUpCode = keyCode;
        lastKeyUpTime = SystemClock.uptimeMillis();
    }
}
