/*
 * Circular focused background view with no behaviour of its own; its three constructors forward
 * unchanged to CFocusedCircleBgView.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedCircleBgView;

public class XFocusedCircleBgView extends CFocusedCircleBgView {


    public XFocusedCircleBgView(Context context) {
        super(context);
    }

    public XFocusedCircleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFocusedCircleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
