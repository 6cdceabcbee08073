/*
 * Thin subclass of CoverPlayer whose three constructors only forward to the matching superclass
 * constructors, adding no fields or behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.CoverPlayer;

public class XVideoStatusView extends CoverPlayer {
    public XVideoStatusView(Context context) {
        super(context);
    }

    public XVideoStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XVideoStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
