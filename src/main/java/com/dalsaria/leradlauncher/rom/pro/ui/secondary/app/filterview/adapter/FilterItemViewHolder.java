/*
 * Binds one filter option: looks up the AppFilterItemVM at the holder's source position in the
 * option adapter and gives it to the row's AppFilterItemView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.view.AppFilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterItemVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class FilterItemViewHolder extends SeizeViewHolder {

    private FocusRefreshAdapter<AppFilterItemVM> itemAdapter;

    public FilterItemViewHolder(ViewGroup parent, FocusRefreshAdapter<AppFilterItemVM> itemAdapter) {
        // The inflated root of item_app_filter is cast to AppFilterItemView, so that layout's root
        // must be of that view type; the view also receives the adapter.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_filter, parent, false));
        this.itemAdapter = itemAdapter;
        ((AppFilterItemView) itemView).setAdapter(itemAdapter);
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AppFilterItemVM itemVM = itemAdapter.getItem(seizePosition.getSourcePosition());
        // A missing item leaves the view showing its previous model.
        if (null == itemVM) {
            return;
        }
        AppFilterItemView appFilterItemView = (AppFilterItemView) itemView;
        appFilterItemView.setVM(itemVM);
    }


}
