/*
 * Deprecated subclass of GonView whose three constructors forward straight to the matching
 * superclass constructors, adding no fields or behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedXView extends com.dalsaria.gonzalez.view.GonView {
    public DeprecatedXView(Context context) {
        super(context);
    }

    public DeprecatedXView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeprecatedXView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
