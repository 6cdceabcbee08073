/*
 * Builds one horizontal app-row holder for each search feed row that uses this factory. Every
 * holder gets the feed list, edge key handler, mode string and result listener this factory was
 * constructed with. The factory keeps no per-row state, because each holder reads its own row's
 * data from the shared feed list when it is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRowAdapter extends ViewHolderFactory {
    private SearchFeedList feedList;
    private String mode;
    private EdgeKeyHandler edgeKeyHandler;
    private final SearchResultView.ResultListener listener;

    public AppRowAdapter(Context context, SearchFeedList feedList, EdgeKeyHandler edgeKeyHandler, String mode, SearchResultView.ResultListener listener) {
        super(context);
        this.feedList = feedList;
        this.edgeKeyHandler = edgeKeyHandler;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppRowHolder(parent, feedList, edgeKeyHandler, mode, listener);
    }
}
