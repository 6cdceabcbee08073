/*
 * Thin subclass of ProgressView whose four constructors pass their arguments, including the two
 * ints of the first, straight to the matching superclass constructors and add no behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressView;

public class XFocusItemLayout extends ProgressView {
    public XFocusItemLayout(Context context, int v1, int v2) {
        super(context, v1, v2);
    }

    public XFocusItemLayout(Context context) {
        super(context);
    }

    public XFocusItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFocusItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
