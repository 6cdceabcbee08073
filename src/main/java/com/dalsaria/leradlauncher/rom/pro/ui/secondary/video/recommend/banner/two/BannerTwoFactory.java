/*
 * Builds the row holders for the two-banner recommend row. Each holder made by createViewHolder
 * gets the same feed provider and focus gate that were given to the constructor. As a result,
 * every row from one factory reads the same feed and hands edge key presses to the same gate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.two;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerTwoFactory extends ViewHolderFactory {

    private RecommendFeedProvider feedSource;
    /**
     * Holds the FocusGate. It is passed unchanged to each BannerTwoHolder, which wraps it in a
     * FocusGateEdgeHandler.
     */
    private FocusGate listener;

    public BannerTwoFactory(Context context, RecommendFeedProvider feedSource, FocusGate listener) {
        super(context);
        this.feedSource = feedSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerTwoHolder(parent, feedSource, listener);
    }
}
