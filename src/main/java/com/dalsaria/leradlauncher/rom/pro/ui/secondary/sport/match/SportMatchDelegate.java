/*
 * Factory that creates a match view holder for each new row view, handing every holder the same
 * adapter it was built with so the holder can look up its view model by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.match;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportMatchDelegate extends ViewHolderFactory {
    private FocusRefreshAdapter adapter;

    public SportMatchDelegate(Context context, FocusRefreshAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SportMatchViewHolder(parent, adapter);
    }

}
