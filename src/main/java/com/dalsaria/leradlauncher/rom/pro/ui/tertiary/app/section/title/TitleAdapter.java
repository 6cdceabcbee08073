/*
 * Factory for section title rows; each holder it creates gets the feed adapter so it can read the
 * title of its own feed item by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TitleAdapter extends ViewHolderFactory {

    private AppDetailFeedAdapter feedSource;

    public TitleAdapter(Context context, AppDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, feedSource);
    }
}
