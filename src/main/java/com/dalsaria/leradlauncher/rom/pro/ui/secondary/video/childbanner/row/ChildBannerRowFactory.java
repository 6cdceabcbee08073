/*
 * Creates row view holders for the child banner section. Each new ChildBannerRowHolder gets the
 * shared feed provider it reads row data from and the focus gate its horizontal list uses at its
 * edges.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ChildBannerRowFactory extends ViewHolderFactory {
    private RecommendFeedProvider feedProvider;

    private FocusGate gate;

    public ChildBannerRowFactory(Context context, RecommendFeedProvider feedProvider, FocusGate focusGate) {
        super(context);
        this.feedProvider = feedProvider;
        this.gate = focusGate;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // Every holder gets the same provider and gate instances held by this factory.
        return new ChildBannerRowHolder(viewGroup, feedProvider, gate);
    }
}
