/*
 * Feeds the duration rows to the dialog's list as an endless loop. The reported count is
 * Integer.MAX_VALUE, and each position maps to an item by taking it modulo the list size. Each row
 * is a plain item view that gets the dialog's listener when created and its data on every bind.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item.PlayDurationItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.PlayDurationVM;

import java.util.List;

/**
 * Endless adapter: the items repeat, so the list can be scrolled without end.
 */
public class PlayDurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PlayDurationDialog.Listener listener;
    private List<PlayDurationVM> items;

    public PlayDurationAdapter(PlayDurationDialog.Listener listener) {
        this.listener = listener;
    }

    /**
     * Binding needs a non-empty list set here, because positions are reduced modulo its size.
     */
    public void setItems(List<PlayDurationVM> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayDurationItemView itemView = (PlayDurationItemView) holder.itemView;
        // With 13 items, position 262 binds item 2, the 30-minute entry.
        itemView.bindData(items.get(position % items.size()));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final PlayDurationItemView itemView = new PlayDurationItemView(parent.getContext());
        // The listener is set once per created row, since recycled rows keep it.
        itemView.setDurationListener(listener);
        return new PlayDurationItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class PlayDurationItemViewHolder extends RecyclerView.ViewHolder {

        public PlayDurationItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
