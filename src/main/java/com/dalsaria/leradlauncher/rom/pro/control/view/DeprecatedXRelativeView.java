/*
 * Deprecated subclass of GonRelativeLayout with only the context and context-plus-attributes
 * constructors, both forwarding to the superclass.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class DeprecatedXRelativeView extends com.dalsaria.gonzalez.layout.GonRelativeLayout {
    public DeprecatedXRelativeView(Context context) {
        super(context);
    }

    public DeprecatedXRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
