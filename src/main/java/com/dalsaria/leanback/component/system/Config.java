package com.dalsaria.leanback.component.system;

/**
 * Shared state of the hover card below the selected row.
 */
public class Config {

    /**
     * Told when the selected row's hover card changes height.
     */
    public interface OnHoverCardHeightChangeListener {
        void onHoverCardHeightChanged(Integer height);
    }

    public static int curSelectedHoverCardHeight;

    public static OnHoverCardHeightChangeListener onHoverCardHeightChangeListener;

    private Config() {
    }
}
