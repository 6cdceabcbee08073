/*
 * Holds fixed focus-related constants and a locale supplier in a class that cannot be
 * instantiated.
 */
package com.dalsaria.leradlauncher.rom.focus.config;

import dagger.Lazy;

import java.util.Locale;

public final class FocusConfig {
    public static final boolean ENABLED = true;
    public static final int ITEM_HEIGHT = 80;
    public static final int DELAY_MS = 400;
    public static final int OFFSET = 0;
    public static final int ALPHA = 100;
    public static final int RADIUS = 290;
    public static final int MARGIN = 60;
    /**
     * The method reference calls Locale.getDefault on every get, so a later change of the default
     * locale is seen.
     */
    public static final Lazy<Locale> LOCALE_SUPPLIER = Locale::getDefault;

    private FocusConfig() {
    }
}
