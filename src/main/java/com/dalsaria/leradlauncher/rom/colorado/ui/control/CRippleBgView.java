/*
 * Adds nothing to DBView as written: the one- and two-argument constructors call setupRipple,
 * whose body is empty, and the three-argument one skips even that.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

public class CRippleBgView extends com.dalsaria.palaemon.view.DBView {
    public CRippleBgView(Context context) {
        super(context);
        setupRipple();
    }

    public CRippleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupRipple();
    }

    public CRippleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void setupRipple() {
    }
}
