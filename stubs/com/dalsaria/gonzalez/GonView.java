// Stand-in for the maker's absent gonzalez library (screen scaling): views sized in design units.
package com.dalsaria.gonzalez;

import android.view.ViewGroup;

/**
 * A view whose size, margins and paddings are set in design units (1920x1080) and scaled to the screen.
 */
public interface GonView {

    int getGonWidth();

    int getGonHeight();

    int getGonMarginLeft();

    int getGonMarginTop();

    int getGonMarginRight();

    int getGonMarginBottom();

    int getGonPaddingLeft();

    int getGonPaddingTop();

    int getGonPaddingRight();

    int getGonPaddingBottom();

    void setGonWidth(int gonWidth);

    void setGonHeight(int gonHeight);

    void setGonSize(int gonWidth, int gonHeight);

    void setGonMargin(int gonMargin);

    void setGonMargin(int left, int top, int right, int bottom);

    void setGonMarginLeft(int gonMarginLeft);

    void setGonMarginTop(int gonMarginTop);

    void setGonMarginRight(int gonMarginRight);

    void setGonMarginBottom(int gonMarginBottom);

    void setGonPadding(int gonPadding);

    void setGonPadding(int left, int top, int right, int bottom);

    void setGonPaddingLeft(int gonPaddingLeft);

    void setGonPaddingTop(int gonPaddingTop);

    void setGonPaddingRight(int gonPaddingRight);

    void setGonPaddingBottom(int gonPaddingBottom);

    void setLayoutParams(ViewGroup.LayoutParams params);
}
