/*
 * Builds one AppRankRecommendHolder per rank row. Each holder gets the outer DiffAdapter, from
 * which it reads its AppRankVM by source position, and the FocusGate that its horizontal list uses
 * for key presses at its edges.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankVM;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRankRecommendAdapter extends ViewHolderFactory{

    private DiffAdapter<AppRankVM> rankSource;
    private FocusGate controller;

    public AppRankRecommendAdapter(Context context, DiffAdapter<AppRankVM> rankSource, FocusGate controller) {
        super(context);
        this.rankSource = rankSource;
        this.controller = controller;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppRankRecommendHolder(parent,rankSource, controller);
    }
}
