/*
 * Builds RecommendEmptyHolder cells for empty-state rows of the recommend feed. Each gets the
 * shared feed provider, so the holder can read its own entry by position when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.empty;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendEmptyFactory extends ViewHolderFactory {

    private RecommendFeedProvider feeds;

    public RecommendEmptyFactory(Context context, RecommendFeedProvider feeds) {
        super(context);
        this.feeds = feeds;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendEmptyHolder(parent, feeds);
    }
}
