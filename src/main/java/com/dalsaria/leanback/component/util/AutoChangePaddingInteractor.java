/*
 * Declares a view helper's padding operations: setting maximum top and bottom padding, starting an
 * open/close or to-target transition, setting padding directly, and cancelling a running
 * transition.
 */
package com.dalsaria.leanback.component.util;

public interface AutoChangePaddingInteractor {

    void setTopMaxPadding(int paddingTop);

    void setBottomMaxPadding(int bottomMaxPadding);

    int getTopMaxPadding();

    int getBottomMaxPadding();

    void startPaddingTransition(boolean immediately, boolean opened);

    void setPadding(float value);

    void setPadding(int top,int bottom);

    void endTransition();

   //设置当前paddingtop值，immediately=true用于直接调整，不上动画
    void startPaddingTransition(boolean immediately, int toTopPadding,int toBottomPadding);
}
