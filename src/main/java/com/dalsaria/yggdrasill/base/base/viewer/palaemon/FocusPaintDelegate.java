/*
 * Declares the focus-box operations a screen needs: adding child paint views, reaching the paint
 * view, hiding or showing it, and shifting it by a scale offset for the focused view.
 */
package com.dalsaria.yggdrasill.base.base.viewer.palaemon;

import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintView;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintViewChild;

interface FocusPaintDelegate {

    void addPaintViewChild(DalsariaPalaemonFocusPaintViewChild desCompontView);

    DalsariaPalaemonFocusPaintView getDalsariaFocusPaintView();

    void hideFocusedPaintView();

    void moveFocused(int dScaleX, int dScaleY);

    void showFocusedPaintView(@Nullable View newFocus);
}
