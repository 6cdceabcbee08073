/*
 * Deprecated subclass of GonLinearLayout whose three constructors forward straight to the matching
 * superclass constructors, adding no fields or behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedXLinearView extends com.dalsaria.gonzalez.layout.GonLinearLayout {

    public DeprecatedXLinearView(Context context) {
        super(context);
    }

    public DeprecatedXLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeprecatedXLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
