/*
 * Horizontal edge-aware row list whose constructors all apply the same defaults: children may draw
 * outside the list's bounds and padding, and items are spaced 30 apart.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge.EdgeHorizontalRecyclerView;

public class BaseSecondaryRowRecyclerView extends EdgeHorizontalRecyclerView {
    public BaseSecondaryRowRecyclerView(Context context) {
        super(context);
        setupDefaults();
    }

    public BaseSecondaryRowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    public BaseSecondaryRowRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDefaults();
    }

    /**
     * Called from each constructor, so views inflated from XML get the same settings as views
     * built in code.
     */
    void setupDefaults() {
        setClipChildren(false);
        setClipToPadding(false);

        setHorizontalSpacing(30);
    }
}
