/*
 * Deprecated subclass of GonTextView whose three constructors forward straight to the matching
 * superclass constructors, adding no fields or behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedXTextView extends com.dalsaria.gonzalez.view.GonTextView {
    public DeprecatedXTextView(Context context) {
        super(context);
    }

    public DeprecatedXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeprecatedXTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
