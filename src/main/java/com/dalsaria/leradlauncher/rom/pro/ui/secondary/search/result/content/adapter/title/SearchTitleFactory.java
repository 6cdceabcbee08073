package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class SearchTitleFactory extends d {

    private SearchFeedList presenter;

    public SearchTitleFactory(Context context ,SearchFeedList presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Each call builds a new SearchTitleViewHolder that shares the presenter given to this
     * factory.
     */
    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new SearchTitleViewHolder(viewGroup, presenter);
    }
}
