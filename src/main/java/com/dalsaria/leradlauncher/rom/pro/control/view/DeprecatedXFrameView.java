/*
 * Deprecated subclass of GonFrameLayout whose three constructors forward straight to the matching
 * superclass constructors, adding no fields or behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedXFrameView extends com.dalsaria.gonzalez.layout.GonFrameLayout {
    public DeprecatedXFrameView(Context context) {
        super(context);
    }

    public DeprecatedXFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeprecatedXFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
