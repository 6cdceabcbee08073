/*
 * View built on XView that adds no fields or drawing of its own; its three constructors forward
 * their arguments to XView unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XRippleCicleBgView extends XView {
    private void init3() {
    }

    public XRippleCicleBgView(Context context) {
        super(context);
        init3();

    }

    public XRippleCicleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init3();

    }

    public XRippleCicleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
