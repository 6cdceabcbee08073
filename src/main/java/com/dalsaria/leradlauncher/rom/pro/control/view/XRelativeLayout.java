/*
 * Relative layout with no behaviour of its own; its three constructors forward unchanged to
 * CRelativeLayout, and XBaseFocusItemLayout extends it to add focus scaling.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;

public class XRelativeLayout extends CRelativeLayout {
    public XRelativeLayout(Context context) {
        super(context);
    }

    public XRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
