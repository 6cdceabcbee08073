/*
 * View holder factory for vertical video rows. Every holder it creates gets the same
 * MediaDetailFeedAdapter, from which the holder looks up its feed item by source position when
 * bound.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VerticalVideoAdapter extends ViewHolderFactory {
    private MediaDetailFeedAdapter feedSource;

    public VerticalVideoAdapter(Context context, MediaDetailFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new VerticalVideoHolder(viewGroup, feedSource);
    }
}
