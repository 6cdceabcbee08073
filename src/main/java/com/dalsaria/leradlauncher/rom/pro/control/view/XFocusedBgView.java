/*
 * Focused background view that inherits all drawing and behaviour from CFocusedBgView, adding only
 * three constructors that pass their arguments straight through.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;

public class XFocusedBgView extends CFocusedBgView {
    public XFocusedBgView(Context context) {
        super(context);
    }

    public XFocusedBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFocusedBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
