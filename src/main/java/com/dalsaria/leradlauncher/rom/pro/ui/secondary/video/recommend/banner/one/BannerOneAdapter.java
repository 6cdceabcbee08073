/*
 * Factory for the single-banner feed row: each call to createViewHolder builds a new
 * BannerOneViewHolder that shares the feed data source and focus gate given to this factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.one;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerOneAdapter extends ViewHolderFactory {

    private RecommendFeedProvider dataSource;

    private FocusGate listener;

    public BannerOneAdapter(Context context, RecommendFeedProvider dataSource, FocusGate listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // No per-row state lives here; the holder resolves position and data later.
        return new BannerOneViewHolder(parent, dataSource, listener);
    }
}
