/*
 * Builds the blank placeholder rows for the search result list: each call to createViewHolder
 * returns a new EmptyBgViewHolder and hands it the presenter given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.emptybg;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 白板 的创建工厂
 */
public class EmptyBgFactory extends ViewHolderFactory {

    /**
     * Passed on to every holder this factory creates, but EmptyBgViewHolder does not store it.
     */
    private SearchFeedList presenter;
    public EmptyBgFactory(Context context, SearchFeedList presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new EmptyBgViewHolder(viewGroup, presenter);
    }
}
