package com.dalsaria.leard.leradlauncher.provider.common.debug;

/**
 * The app's debug switch, set once at start from the application's debug mode.
 */
public final class DebugSwitch {

    private static boolean debug;

    private DebugSwitch() {
    }

    public static void setDebug(boolean debug) {
        DebugSwitch.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
