/*
 * Creates highlight row holders for the feed, passing each one the feed adapter and the focus gate
 * that controls how focus leaves the row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.highlights;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FootballPlayerHighlightsDelegate extends ViewHolderFactory {
    private FootballPlayerFeedAdapter feedAdapter;
    private FocusGate listener;

    public FootballPlayerHighlightsDelegate(Context context, FootballPlayerFeedAdapter adapter, FocusGate listener) {
        super(context);
        this.feedAdapter = adapter;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the same adapter and gate. The gate reaches both the row's edge handler
        // and the item factory inside the holder.
        return new FootballPlayerHighlightsHolder(parent, this.feedAdapter, listener);
    }
}
