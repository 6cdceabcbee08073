/*
 * Factory that creates a MineAppViewHolder for each new row, giving every holder the shared
 * MineAppAdapter to read items from and the listener to report taps to.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MineAppDelegate extends ViewHolderFactory {
    private OnItemClickListener clickListener;
    private MineAppAdapter adapter;

    public MineAppDelegate(Context context, MineAppAdapter adapter, OnItemClickListener clickListener) {
        super(context);
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The parent is passed as the holder's view argument, but the holder only reads its
        // Context and builds its own ImageOneView.
        return new MineAppViewHolder(parent, adapter, clickListener);
    }

    /**
     * Receives the tapped view and the item last bound to that holder, which is null if no bind
     * found an item.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, MineAppItemComb app);
    }

}
