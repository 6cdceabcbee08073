/*
 * Factory for title rows; every TitleViewHolder it creates shares the single feed provider passed
 * in, from which the holder reads its feed entry by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TitleAdapter extends ViewHolderFactory {

    private RecommendFeedProvider feedProvider;

    public TitleAdapter(Context context, RecommendFeedProvider feedProvider) {
        super(context);
        this.feedProvider = feedProvider;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, feedProvider);
    }

}
