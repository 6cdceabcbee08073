/*
 * Builds the outer row holders for the six-item recommendation row. Each holder gets the feed
 * provider and focus gate this factory was constructed with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendSixRowFactory extends ViewHolderFactory {

    private FocusGate itemListener;
    private RecommendFeedProvider listener;

    public RecommendSixRowFactory(Context context, RecommendFeedProvider listener,
                                  FocusGate itemListener) {
        super(context);
        this.listener = listener;
        this.itemListener = itemListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call makes a new holder, and all of them share the same provider and gate by
        // reference. A row therefore shows whatever the provider returns at bind time, not a copy
        // taken when the holder was created.
        return new RecommendSixRowHolder(parent, listener, itemListener);
    }
}
