/*
 * Builds the holder for each filter entry, passing every holder the same AppRankFilterAdapter so
 * that bindView can look up its filter by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRankAdapter extends ViewHolderFactory{

    private AppRankFilterAdapter filter;

    public AppRankAdapter(Context context, AppRankFilterAdapter filter) {
        super(context);
        this.filter = filter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppRankFilterHolder(parent, filter);
    }
}
