/*
 * RecyclerView adapter for setting rows: it holds the list passed to setItems and the click
 * listener passed to its constructor. Each SettingViewHolder is given the adapter itself and is
 * bound by position alone, so data and clicks are reached back through this adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    private List<SettingItem> items;
    private SettingItemClickListener listener;

    public SettingAdapter(SettingItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        holder.bind(position);
    }

    public SettingItem getItem(int position) {
        // Returns null when no list is set or the position is at or past the end; for example,
        // position 3 of a 3-item list gives null.
        if (items == null || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the given reference and does not notify, so callers follow it with
     * notifyDataSetChanged.
     */
    public void setItems(List<SettingItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(parent, this);
    }

    public SettingItemClickListener getListener() {
        return listener;
    }

    public interface SettingItemClickListener {
        void onItemClick(int position);
    }
}
