/*
 * Creates the section heading holders for the search result list; each call to createViewHolder
 * builds a new SearchTitleViewHolder that shares the SearchFeedList presenter given to the
 * constructor, which it uses to look up items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SearchTitleFactory extends ViewHolderFactory {

    /**
     * Same presenter instance for every holder this factory builds.
     */
    private SearchFeedList presenter;

    public SearchTitleFactory(Context context ,SearchFeedList presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SearchTitleViewHolder(viewGroup, presenter);
    }
}
