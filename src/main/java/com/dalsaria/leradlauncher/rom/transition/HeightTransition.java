/*
 * Contract for moving a view's height toward a target, optionally animated, with start, end and
 * per-step height notifications.
 */
package com.dalsaria.leradlauncher.rom.transition;

public interface HeightTransition {

    void onAutoAnimationStart();

    void onAutoAnimationEnd();

    void onHeightChanged(int height);

    void startHeightTransition(boolean immediately, int height);

    void endTransition();

    int getToHeight();
}
