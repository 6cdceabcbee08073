/*
 * Progress bar marked deprecated that adds nothing to GonProgressBar; its three constructors pass
 * their context, attributes and style straight to the base class.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonProgressBar;

@Deprecated
public class XProgressBar extends GonProgressBar {
    public XProgressBar(Context context) {
        super(context);
    }

    public XProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
