/*
 * Binds one ranking filter entry to a RankHeadItemView, reading its view model from the shared
 * AppRankFilterAdapter by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head.RankHeadItemView;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppRankFilterHolder extends LazyViewHolder{

    private RankHeadItemView filterView;
    private AppRankFilterAdapter filter;

    public AppRankFilterHolder(ViewGroup parent, AppRankFilterAdapter filter) {
        super(new RankHeadItemView(parent.getContext()));
        this.filter = filter;
        filterView = (RankHeadItemView)itemView;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        int index = position.getSourcePosition();
        AppRankFilterVM vm = filter.getItem(index);

        // An index with no item leaves the view unbound.
        if(null == vm) return;

        filterView.bindData(vm);

        // Only the last entry loses its divider, for example the third of three filters.
        if(index == filter.getItems().size() - 1){
            filterView.hideDivider();
        }

        // Registers this entry's index and divider view with the FocusHelper singleton, together
        // with the filter adapter.
        FocusHelper.getInstance().cacheItemView(index, filter, filterView.dividerView);
    }

    /**
     * Everything is bound in bindView, so the lazy step has nothing to do.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
