/*
 * Base view over DBView whose three constructors each call init after the superclass constructor;
 * init is empty and package-private, so it does nothing unless a same-package subclass overrides
 * it.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;

public class XView extends DBView {
    void init() {

    }

    public XView(Context context) {
        super(context);
        init();
    }

    public XView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
