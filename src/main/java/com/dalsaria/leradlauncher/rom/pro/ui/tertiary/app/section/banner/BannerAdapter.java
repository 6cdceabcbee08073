/*
 * Factory for banner rows of the app detail feed; each holder it creates gets the shared feed
 * adapter so it can look up its own feed item by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerAdapter extends ViewHolderFactory {
    private AppDetailFeedAdapter feedSource;

    public BannerAdapter(Context context, AppDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerViewHolder(parent, feedSource);
    }
}
