/*
 * Ripple background view whose drawing comes from CRippleBgView; its constructors forward to that
 * base class and add no state or drawing of their own.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRippleBgView;

public class XRippleBgView extends CRippleBgView {
    public XRippleBgView(Context context) {
        super(context);
        setupRipple();
    }

    public XRippleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRipple();
    }

    public XRippleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupRipple() {
    }


}
