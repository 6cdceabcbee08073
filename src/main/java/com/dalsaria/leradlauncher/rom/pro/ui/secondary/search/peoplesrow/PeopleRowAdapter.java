/*
 * Builds a PeopleRowHolder for each people row in the search results. Each holder gets the same
 * feed list and result listener this factory was built with, and reads its own row's data from
 * that feed list when it is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.peoplesrow;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class PeopleRowAdapter extends ViewHolderFactory {
    private SearchFeedList feedList;
    private final SearchResultView.ResultListener listener;

    public PeopleRowAdapter(Context context, SearchFeedList feedList, SearchResultView.ResultListener listener) {
        super(context);
        this.feedList = feedList;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new PeopleRowHolder(parent, feedList, listener);
    }
}
