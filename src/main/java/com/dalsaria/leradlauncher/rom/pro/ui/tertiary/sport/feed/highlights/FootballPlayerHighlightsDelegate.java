package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.highlights;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Builds highlight holders. Each gets the shared feed adapter and the one FocusGate used by the
 * row's items and edge handler.
 */
public class FootballPlayerHighlightsDelegate extends d {
    private FootballPlayerFeedAdapter feedAdapter;
    private FocusGate listener;

    public FootballPlayerHighlightsDelegate(Context context, FootballPlayerFeedAdapter adapter, FocusGate listener) {
        super(context);
        this.feedAdapter = adapter;
        this.listener = listener;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new FootballPlayerHighlightsHolder(parent, this.feedAdapter, listener);
    }
}
