/*
 * Edit text that adds nothing to DBEditText; its three constructors pass their context, attributes
 * and style straight to the base class.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBEditText;

public class XEditText extends DBEditText {
    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
