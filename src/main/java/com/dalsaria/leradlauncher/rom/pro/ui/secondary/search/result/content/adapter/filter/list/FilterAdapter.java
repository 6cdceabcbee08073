/*
 * Plain RecyclerView adapter that shows a list of filter choices, one SearchFilterItemView per
 * SearchFilterItemVM, coloured by each item's selected flag. The list is held by reference, and
 * setItems swaps it without calling any notify method, so the shown rows change only after a
 * separate notify call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.filter.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchFilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private List<SearchFilterItemVM> items;

    public FilterAdapter(@NonNull List<SearchFilterItemVM> items) {
        super();
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder viewHolder, int i) {
        // Bind and colour update run on every rebind, so a recycled view takes the new item's
        // selected state rather than keeping the old one.
        viewHolder.view.bind(items.get(i));
        viewHolder.view.updateColors(items.get(i).isSelected());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored; every row is a new SearchFilterItemView built in code
        // rather than inflated.
        return new FilterViewHolder(new SearchFilterItemView(viewGroup.getContext()));
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        SearchFilterItemView view;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever passes a SearchFilterItemView.
            view = (SearchFilterItemView) itemView;
        }
    }

    public List<SearchFilterItemVM> getItems() {
        return items;
    }

    public void setItems(List<SearchFilterItemVM> items) {
        this.items = items;
    }
}
