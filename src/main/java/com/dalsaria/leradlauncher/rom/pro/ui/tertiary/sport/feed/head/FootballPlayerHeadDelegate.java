/*
 * Creates head card holders for the feed, giving each one the shared feed adapter so it can find
 * its own feed item when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.head;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FootballPlayerHeadDelegate extends ViewHolderFactory {
    private FootballPlayerFeedAdapter feedAdapter;

    public FootballPlayerHeadDelegate(Context context, FootballPlayerFeedAdapter adapter) {
        super(context);
        this.feedAdapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call makes a new holder that inflates its own layout under parent; every holder
        // shares the single adapter passed in.
        return new FootballPlayerHeadHolder(parent, feedAdapter);
    }
}
