package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates banner rows, which all read from the feedSource given here.
 */
public class BannerAdapter extends d {
    private AppDetailFeedAdapter feedSource;

    public BannerAdapter(Context context, AppDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new BannerViewHolder(parent, feedSource);
    }
}
