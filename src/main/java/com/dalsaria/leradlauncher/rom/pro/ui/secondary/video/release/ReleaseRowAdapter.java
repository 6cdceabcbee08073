/*
 * Factory for release rows in the feed. Every holder it creates receives the same feed provider,
 * used to find the row's feed entry, and the same focus gate, used to handle key presses at the
 * row's edges.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ReleaseRowAdapter extends ViewHolderFactory {
    /**
     * Feed data source; each row reads its entry from it by source position.
     */
    private RecommendFeedProvider feedProvider;
    private FocusGate focusController;

    public ReleaseRowAdapter(Context context,
                             RecommendFeedProvider feedProvider,
                             FocusGate focusController) {
        super(context);
        this.feedProvider = feedProvider;
        this.focusController = focusController;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new ReleaseRowViewHolder(parent, feedProvider, focusController);
    }

}
