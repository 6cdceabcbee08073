/*
 * Subclass of LoadingDelegate that only forwards the context in its constructor and adds nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDelegate;

public class SimpleBaseView extends LoadingDelegate {

    public SimpleBaseView(Context context) {
        super(context);
    }
}
