/*
 * Creates TitleViewHolder cells for the title rows. Every holder gets the same feed adapter and
 * reads its own item from it by source position, so nothing is bound when the holder is created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TitleAdapter extends ViewHolderFactory{

    private FootballPlayerFeedAdapter feedSource;
    public TitleAdapter(Context context, FootballPlayerFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, feedSource);
    }
}
