package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * Reacts to an item gaining or losing focus, e.g. by zooming it.
 */
public interface FocusHighlightHandler {

    /** Scale around the view's centre. */
    int SCALE_CENTER_TO_CENTER = 0;
    /** Scale from the view's left edge to the right. */
    int SCALE_LEFT_TO_RIGHT = 1;

    void onItemFocused(View view, boolean hasFocus);

    void onInitializeView(View view);
}
