/*
 * Builds RecommendTopicRowHolder instances for the feed list, passing each new row the same feed
 * provider and FocusGate given to the factory. It keeps no per-row state, so every row it creates
 * reads from that one shared provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendTopicRowHolderFactory extends ViewHolderFactory {
    private RecommendFeedProvider feedProvider;
    private FocusGate clickListener;
    public RecommendTopicRowHolderFactory(Context context, RecommendFeedProvider feedProvider, FocusGate clickListener) {
        super(context);
        this.feedProvider = feedProvider;
        this.clickListener = clickListener;
    }
    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendTopicRowHolder(parent, feedProvider, clickListener);
    }
}
