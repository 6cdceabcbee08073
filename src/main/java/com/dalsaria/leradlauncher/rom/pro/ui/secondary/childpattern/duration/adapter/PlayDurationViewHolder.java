/*
 * Lazy view holder for the seizerecyclerview library that shows one duration row. loadData looks
 * up the view model at the source position in the diff adapter and binds it, while bindView does
 * nothing. The holder keeps the data source and listener given by its factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item.PlayDurationItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.PlayDurationVM;
import com.wangjie.seizerecyclerview.SeizePosition;

public class PlayDurationViewHolder extends com.wangjie.seizerecyclerview.lazy.LazyViewHolder {

    private PlayDurationItemView itemView;

    private com.wangjie.seizerecyclerview.diff.DiffAdapter<PlayDurationVM> dataSource;
    private PlayDurationDialog.Listener listener;

    public PlayDurationViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<PlayDurationVM> dataSource,
                                  PlayDurationDialog.Listener listener) {
        super(new PlayDurationItemView(parent.getContext()));
        // The superclass holds the new item view; this field keeps it under its concrete type for
        // binding.
        itemView = (PlayDurationItemView) super.itemView;
        this.dataSource = dataSource;
        this.listener = listener;

    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition position) {
        PlayDurationVM dailyVM = dataSource.getItem(position.getSourcePosition());

        // A null view model for the position leaves the row as it was, and the listener is not set
        // either.
        if (dailyVM == null) {
            return;
        }
        itemView.bindData(dailyVM);
        // The listener is set again on every load, after the data has been bound.
        itemView.setDurationListener(listener);
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition position) {

    }
}
