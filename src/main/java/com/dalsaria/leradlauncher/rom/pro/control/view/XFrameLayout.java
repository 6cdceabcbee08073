/*
 * Frame layout with no behaviour of its own; its three constructors forward unchanged to
 * CFrameLayout, and XBlurFrameLayout here builds on it.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

public class XFrameLayout extends CFrameLayout {
    public XFrameLayout(Context context) {
        super(context);
    }

    public XFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
