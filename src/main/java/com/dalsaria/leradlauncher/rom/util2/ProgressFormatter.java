package com.dalsaria.leradlauncher.rom.util2;

import android.text.TextUtils;

/**
 * Reads the seconds of a voice play-control progress ("10" = ten seconds).
 */
public final class ProgressFormatter {

    private ProgressFormatter() {
    }

    /**
     * Whole seconds in the text; 0 for empty or non-numeric text.
     */
    public static long parse(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return 0;
        }
        try {
            return Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
