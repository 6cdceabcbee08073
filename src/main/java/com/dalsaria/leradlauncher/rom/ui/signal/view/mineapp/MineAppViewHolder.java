/*
 * Lazy view holder that shows one app as an ImageOneView, with the package name as the middle text
 * and the app name as the title. bindView looks the item up through the adapter by source position
 * and keeps it in app, so that a later click can pass that item to the listener.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.ui.signal.view.ImageOneView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class MineAppViewHolder extends LazyViewHolder implements View.OnClickListener {
    private MineAppDelegate.OnItemClickListener clickListener;
    private MineAppAdapter adapter;

    private MineAppItemComb app;

    public MineAppViewHolder(View itemView, MineAppAdapter adapter, MineAppDelegate.OnItemClickListener clickListener) {
        // The passed view is used only for its Context; the holder's own itemView is a new
        // ImageOneView.
        super(new ImageOneView(itemView.getContext()));
        this.adapter = adapter;
        this.clickListener = clickListener;
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder vh, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder vh, SeizePosition position) {
        app = adapter.getItem(position.getSourcePosition());
        // When the lookup returns null, app is still overwritten with null while the texts from
        // the previous bind stay on screen.
        if (app != null) {
            ((ImageOneView)itemView).setMidText(app.getApp().getPackageName());
            ((ImageOneView)itemView).setTitleText(app.getApp().getAppName());
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // app is null before the first bindView or after a lookup that returned null, and the
            // listener receives it as it is.
            clickListener.onItemClick(v, app);
        }
    }

}
