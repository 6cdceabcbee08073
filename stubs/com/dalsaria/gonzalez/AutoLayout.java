// Stand-in for the maker's absent gonzalez library (screen scaling): design sizes to screen pixels.
package com.dalsaria.gonzalez;

/**
 * Scales sizes given for a 1920x1080 design to the screen ScreenAdapter holds. Horizontal sizes
 * follow the width ratio, vertical ones the height ratio, and scale() the smaller of the two.
 */
public class AutoLayout {

    private static final AutoLayout INSTANCE = new AutoLayout();

    public static AutoLayout getInstance() {
        return INSTANCE;
    }

    private static int round(float value) {
        return Math.round(value);
    }

    public int scaleX(int designX) {
        return round(designX * ScreenAdapter.getInstance().getRatioX());
    }

    public int scaleY(int designY) {
        return round(designY * ScreenAdapter.getInstance().getRatioY());
    }

    public int scale(int designSize) {
        ScreenAdapter screen = ScreenAdapter.getInstance();
        return round(designSize * Math.min(screen.getRatioX(), screen.getRatioY()));
    }

    /**
     * Width of a view: MATCH_PARENT and WRAP_CONTENT (negative values) pass unchanged.
     */
    public int scaleWidth(int designWidth) {
        return designWidth < 0 ? designWidth : scaleX(designWidth);
    }

    public int scaleHeight(int designHeight) {
        return designHeight < 0 ? designHeight : scaleY(designHeight);
    }

    /**
     * Pixel size of a text or stroke size, never below 1 for a positive size.
     */
    public int getPixelSize(int designSize) {
        int px = scale(designSize);
        return designSize > 0 && px < 1 ? 1 : px;
    }

    public float toPx(int designSize) {
        ScreenAdapter screen = ScreenAdapter.getInstance();
        return designSize * Math.min(screen.getRatioX(), screen.getRatioY());
    }

    public int getScreenWidth() {
        return ScreenAdapter.getInstance().getScreenWidth();
    }

    public int getScreenHeight() {
        return ScreenAdapter.getInstance().getScreenHeight();
    }
}
