/*
 * Contract for animating a view's top and bottom padding, either as a fraction of configured
 * maximums or toward explicit target values.
 */
package com.dalsaria.leradlauncher.rom.transition;

public interface PaddingTransition {

    void setTopMaxPadding(int topMaxPadding);

    void setBottomMaxPadding(int bottomMaxPadding);

    void setPadding(float percent);

    int getTopMaxPadding();

    int getBottomMaxPadding();

    void startPaddingTransition(boolean immediately, boolean expanded);

    void startPaddingTransition(boolean immediately, int toTopMargin, int toBottomMargin);

    void endTransition();

    void setPadding(int topPadding, int bottomPadding);
}
