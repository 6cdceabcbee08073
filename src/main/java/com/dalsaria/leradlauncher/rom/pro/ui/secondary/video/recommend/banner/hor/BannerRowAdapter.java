/*
 * Factory that the outer feed adapter uses to build horizontal banner rows; it keeps the feed data
 * source and focus gate it was given and passes both, unchanged, to each BannerRowViewHolder it
 * creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerRowAdapter extends ViewHolderFactory {

    private RecommendFeedProvider dataSource;

    private FocusGate listener;

    public BannerRowAdapter(Context context, RecommendFeedProvider dataSource, FocusGate listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // All rows built by this factory share the same provider and gate instances.
        return new BannerRowViewHolder(parent, dataSource, listener);
    }
}
