/*
 * Factory for the description row of the app detail list. Every DescriptionViewHolder it creates
 * gets the same AppDetailFeedAdapter and later reads the feed item at its bound position from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.description;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 应用详情 描述
 */
public class DescriptionAdapter extends ViewHolderFactory {

    private AppDetailFeedAdapter feedSource;

    public DescriptionAdapter(Context context, AppDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new DescriptionViewHolder(viewGroup, feedSource);
    }
}
