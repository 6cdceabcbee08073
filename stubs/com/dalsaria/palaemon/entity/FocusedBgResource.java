// Stand-in for the maker's absent palaemon library (focus-aware TV views): the picture and insets of a focus frame.
package com.dalsaria.palaemon.entity;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

/**
 * A focus frame picture: how it is cut, its drawable, its corner size and picture size, and how far
 * the frame reaches outside the focused view on each side (design units).
 */
public class FocusedBgResource {

    private final PalaemonFocusPaintViewDelegate.DrawType drawType;
    private final int resId;
    private final int cornerSize;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private final int insetLeft;
    private final int insetTop;
    private final int insetRight;
    private final int insetBottom;
    private boolean ignoreFocus;

    public FocusedBgResource(PalaemonFocusPaintViewDelegate.DrawType drawType, int resId, int cornerSize,
                             int bitmapWidth, int bitmapHeight, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.drawType = drawType;
        this.resId = resId;
        this.cornerSize = cornerSize;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
    }

    public PalaemonFocusPaintViewDelegate.DrawType getDrawType() {
        return drawType;
    }

    public int getResId() {
        return resId;
    }

    public int getCornerSize() {
        return cornerSize;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public int getInsetLeft() {
        return insetLeft;
    }

    public int getInsetTop() {
        return insetTop;
    }

    public int getInsetRight() {
        return insetRight;
    }

    public int getInsetBottom() {
        return insetBottom;
    }

    /**
     * While set, no frame is drawn for the view that owns this resource.
     */
    public void setIgnoreFocus(boolean ignoreFocus) {
        this.ignoreFocus = ignoreFocus;
    }

    public boolean isIgnoreFocus() {
        return ignoreFocus;
    }
}
