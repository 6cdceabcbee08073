package com.dalsaria.leard.leradlauncher.provider.global.flags;

/**
 * Process-wide flags.
 */
public final class SystemFlags {

    /**
     * Set when the home screen is recreated after a theme change, so its boot flow is skipped.
     */
    public static boolean flag;

    private SystemFlags() {
    }
}
