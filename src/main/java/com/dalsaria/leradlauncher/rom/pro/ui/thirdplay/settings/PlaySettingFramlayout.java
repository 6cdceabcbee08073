/*
 * An XFrameLayout with the three standard view constructors, whose dispatchKeyEvent passes each
 * key event to the superclass and returns that result unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class PlaySettingFramlayout extends XFrameLayout {

    public PlaySettingFramlayout(Context context) {
        super(context);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean dispatchKeyEvent = super.dispatchKeyEvent(event);
        return dispatchKeyEvent;
    }

    public PlaySettingFramlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaySettingFramlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
