/*
 * Binds one filter entry, taken from the presenter by source position, into a
 * SearchFilterItemView, sets its selected colours, shows the divider line under the last entry
 * only, and registers the line view with FocusHelper under that position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.filteritem;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFilterItemList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchFilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 *  二级页的栏目列表item 布局
 */
public class FilterItemViewHolder extends LazyViewHolder {

    private SearchFilterItemList presenter;
    private SearchFilterItemView view;

    public FilterItemViewHolder(ViewGroup parent, SearchFilterItemList presenter) {
        super(new SearchFilterItemView(parent.getContext()));
        this.presenter = presenter;
        // itemView is the SearchFilterItemView just passed to super, so this cast always holds.
        this.view = (SearchFilterItemView) itemView;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        int itemPosition = position.getSourcePosition();
        SearchFilterItemVM itemVM = presenter.getItem(itemPosition);
        // A position with no item returns before anything is drawn or cached, so such positions
        // never reach FocusHelper.
        if (itemVM == null) {
            return;
        }

        view.bind(itemVM);
        view.updateColors(itemVM.isSelected());

        // Example: with 3 items only position 2 calls showLine; no branch here hides the line.
        if (itemPosition == presenter.getItems().size() - 1) {
            view.showLine();
        }

        // Caches the line view under its position together with the presenter, after the view has
        // been bound.
        FocusHelper.getInstance().cacheItemView(itemPosition, presenter, view.lineView);
    }

    @Override
    public void loadData(SeizeViewHolder rowHolder, SeizePosition position) {

    }
}
