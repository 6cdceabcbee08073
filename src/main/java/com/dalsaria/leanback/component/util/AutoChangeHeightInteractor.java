package com.dalsaria.leanback.component.util;

/**
 * Contract for moving a view's height to a target, with per-frame height and start/end callbacks.
 */
public interface AutoChangeHeightInteractor {

    void startHeightTransition(boolean skip, int toH);

    void endTransition();
    int getToHeight();
    void onHeightChanged(int height);
    void onAutoAnimationStart();
    void onAutoAnimationEnd();
}
