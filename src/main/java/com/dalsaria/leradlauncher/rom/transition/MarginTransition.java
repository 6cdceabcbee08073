/*
 * Contract for animating a view's top and bottom margins, either as a fraction of configured
 * maximums or toward explicit target values.
 */
package com.dalsaria.leradlauncher.rom.transition;

public interface MarginTransition {

    void setTopMaxMargin(int topMaxMargin);

    void setBottomMaxMargin(int bottomMaxMargin);

    void setMargin(float percent);

    int getTopMaxMargin();

    int getBottomMaxMargin();

    void startMarginTransition(boolean immediately, boolean expanded);

    void startMarginTransition(boolean immediately, int toTopMargin, int toBottomMargin);

    void endTransition();

    void setMargin(int topMargin, int bottomMargin);
}
