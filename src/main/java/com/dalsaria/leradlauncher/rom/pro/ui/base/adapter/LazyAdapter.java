/*
 * FocusRefreshAdapter subclass whose only override passes addAttachListener to super unchanged, so
 * it behaves like its parent.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.support.v7.widget.RecyclerView;

public class LazyAdapter<T> extends FocusRefreshAdapter<T> {

    @Override
    public void addAttachListener(RecyclerView recyclerView) {
        super.addAttachListener(recyclerView);
    }
}
