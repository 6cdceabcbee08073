/*
 * Builds the view holders for banner rows of the recommend feed. Each new RecommendBannerHolder
 * gets the shared feed provider and the focus gate given to the constructor. Holders take no feed
 * data here; they read their own entry from the provider when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendBannerFactory extends ViewHolderFactory {

    private RecommendFeedProvider feeds;
    private FocusGate listener;

    public RecommendBannerFactory(Context context, RecommendFeedProvider feeds, FocusGate listener) {
        super(context);
        this.feeds = feeds;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendBannerHolder(parent, feeds, listener);
    }
}
