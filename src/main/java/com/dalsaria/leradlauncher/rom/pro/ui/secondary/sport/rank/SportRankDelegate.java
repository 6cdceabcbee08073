/*
 * Factory that creates a rank view holder for each new row view, giving every holder the same
 * adapter it was built with so the holder can read its view model by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.rank;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportRankDelegate extends ViewHolderFactory {
    private FocusRefreshAdapter adapter;

    public SportRankDelegate(Context context, FocusRefreshAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SportRankViewHolder(parent, adapter);
    }

}
