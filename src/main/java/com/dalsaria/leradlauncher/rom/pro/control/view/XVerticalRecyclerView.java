/*
 * Vertical list view that turns off child and padding clipping and removes the item animator when
 * constructed, and offers two alignment presets.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class XVerticalRecyclerView extends DBVerticalRecyclerView {

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        setItemAnimator(null);
    }

    public void applyAlignment(int top) {
        setItemAlignmentOffset(0);
        setItemAlignmentOffsetPercent(-1);
        setItemAlignmentOffsetWithPadding(true);
        setWindowAlignmentOffset(top);
        setWindowAlignmentOffsetPercent(-1);
        setWindowAlignment(0);
    }

    public XVerticalRecyclerView(Context context) {
        super(context);
        init();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets both percent values to 50 and alignment 0, but leaves any offsets that applyAlignment
     * set earlier in place.
     */
    public void setCenterAlignment() {
        setItemAlignmentOffsetPercent(50);
        setWindowAlignmentOffsetPercent(50);
        setWindowAlignment(0);
    }
}
