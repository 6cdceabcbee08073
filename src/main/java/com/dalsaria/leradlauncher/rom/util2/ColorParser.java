package com.dalsaria.leradlauncher.rom.util2;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Turns a colour string from the server ("#AARRGGBB", "#RRGGBB", or the same without '#') into a
 * colour int. A missing or malformed string gives the default (transparent when none is given).
 */
public final class ColorParser {

    private ColorParser() {
    }

    public static int parse(String color) {
        return parseColor(color);
    }

    public static int parseColor(String color) {
        return parseColor(color, Color.TRANSPARENT);
    }

    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
