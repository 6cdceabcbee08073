/*
 * Factory for the recommendation row of the app detail list. Every RecommendViewHolder it creates
 * shares the given AppDetailFeedAdapter and reads its recommended apps from the feed item at the
 * bound position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.recommend;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 应用详情 推荐
 */
public class RecommendAdapter extends ViewHolderFactory {

    private AppDetailFeedAdapter feedSource;

    public RecommendAdapter(Context context, AppDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new RecommendViewHolder(viewGroup, feedSource);
    }
}
