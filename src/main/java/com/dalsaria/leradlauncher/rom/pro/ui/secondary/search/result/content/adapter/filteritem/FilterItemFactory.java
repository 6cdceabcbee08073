/*
 * Creates the filter-item holders for the seize-based list: each call to createViewHolder builds a
 * new FilterItemViewHolder that shares the single SearchFilterItemList presenter given at
 * construction, which supplies the items by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.filteritem;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFilterItemList;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FilterItemFactory extends ViewHolderFactory {

    private SearchFilterItemList presenter;

    public FilterItemFactory(Context context, SearchFilterItemList presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FilterItemViewHolder(viewGroup, presenter);
    }
}
