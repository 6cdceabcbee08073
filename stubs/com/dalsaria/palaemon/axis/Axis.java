// Stand-in for the maker's absent palaemon library (focus-aware TV views): screen scaling of design sizes.
package com.dalsaria.palaemon.axis;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales sizes given for a 1920x1080 design to the screen size read in init.
 */
public final class Axis {

    private static final int DESIGN_WIDTH = 1920;
    private static final int DESIGN_HEIGHT = 1080;

    private static int width;
    private static int height;

    private Axis() {
    }

    public static void init(Context context) {
        init(context.getResources().getDisplayMetrics());
    }

    private static void init(DisplayMetrics metrics) {
        width = Math.max(metrics.widthPixels, metrics.heightPixels);
        height = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    private static void ensureInit() {
        if (width <= 0 || height <= 0) {
            init(Resources.getSystem().getDisplayMetrics());
        }
    }

    public static int getWidth() {
        ensureInit();
        return width;
    }

    public static int getHeight() {
        ensureInit();
        return height;
    }

    public static int scaleX(int designX) {
        return Math.round(designX * getWidth() / (float) DESIGN_WIDTH);
    }

    public static int scaleY(int designY) {
        return Math.round(designY * getHeight() / (float) DESIGN_HEIGHT);
    }

    public static int scale(int designSize) {
        float ratio = Math.min(getWidth() / (float) DESIGN_WIDTH, getHeight() / (float) DESIGN_HEIGHT);
        return Math.round(designSize * ratio);
    }

    /**
     * Text sizes in pixels, at least 1 for a positive design size.
     */
    public static int scaleTextSize(int designSize) {
        int px = scale(designSize);
        return designSize > 0 && px < 1 ? 1 : px;
    }
}
