/*
 * Creates the horizontal video row holders; the presenter, edge-key handler, key string and result
 * callback given to the constructor are passed unchanged to every VideoRowViewHolder it builds, so
 * all rows from one factory share them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.video;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VideoRowFactory extends ViewHolderFactory {

    private SearchFeedList presenter;
    private EdgeKeyHandler listener;
    /**
     * Only the value "0" makes the created rows report selection changes to their video adapter;
     * it must not be null.
     */
    private String key ;
    private final SearchResultView.ResultListener callback;

    public VideoRowFactory(Context context, SearchFeedList presenter, EdgeKeyHandler listener, String key, SearchResultView.ResultListener callback) {
        super(context);
        this.presenter = presenter;
        this.listener = listener;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new VideoRowViewHolder(viewGroup, presenter, listener, key, callback);
    }
}
