/*
 * Creates AppMarketViewHolder instances and hands each one the same left-edge callback, so a left
 * key press on the first card reaches whoever built this adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;
import com.dalsaria.xfunc.func.Callback2;

public class AppMarketAdapter extends BaseViewHolderPresenter2<AppMarketViewHolder> {
    private Callback2 onLeftEdge;
    public AppMarketAdapter(Callback2 onLeftEdge){
        this.onLeftEdge = onLeftEdge;
    }
    @Override
    public AppMarketViewHolder createViewHolder(ViewGroup parent) {
        return new AppMarketViewHolder(parent,onLeftEdge);
    }
}
