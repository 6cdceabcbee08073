// Stand-in for the maker's absent gonzalez library (screen scaling): the screen metrics the scaling works from.
package com.dalsaria.gonzalez;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Holds the screen size that design sizes (made for a 1920x1080 screen) are scaled to.
 */
public class ScreenAdapter {

    public static final int DESIGN_WIDTH = 1920;
    public static final int DESIGN_HEIGHT = 1080;

    private static final ScreenAdapter INSTANCE = new ScreenAdapter();

    private int screenWidth;
    private int screenHeight;

    public static ScreenAdapter getInstance() {
        return INSTANCE;
    }

    public void init(DisplayMetrics metrics) {
        // A portrait report of a landscape TV screen is turned the right way round.
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    private void ensureInit() {
        if (screenWidth <= 0 || screenHeight <= 0) {
            init(Resources.getSystem().getDisplayMetrics());
        }
    }

    public int getScreenWidth() {
        ensureInit();
        return screenWidth;
    }

    public int getScreenHeight() {
        ensureInit();
        return screenHeight;
    }

    public float getRatioX() {
        return getScreenWidth() / (float) DESIGN_WIDTH;
    }

    public float getRatioY() {
        return getScreenHeight() / (float) DESIGN_HEIGHT;
    }
}
