// Stand-in for the maker's absent palaemon library (focus-aware TV views): extra drawing on top of the focus frame.
package com.dalsaria.palaemon.view;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface DalsariaPalaemonFocusPaintViewChild {
    /**
     * Draws on the frame view's canvas around the current focus rect.
     */
    void draw(Canvas canvas, Rect focusRect);
}
