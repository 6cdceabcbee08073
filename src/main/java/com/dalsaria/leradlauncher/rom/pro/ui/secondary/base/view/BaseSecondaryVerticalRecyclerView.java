/*
 * Vertical list type for secondary pages that only forwards its three constructors to
 * XVerticalRecyclerView and adds no behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;

public class BaseSecondaryVerticalRecyclerView extends XVerticalRecyclerView {
    public BaseSecondaryVerticalRecyclerView(Context context) {
        super(context);
    }

    public BaseSecondaryVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSecondaryVerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
