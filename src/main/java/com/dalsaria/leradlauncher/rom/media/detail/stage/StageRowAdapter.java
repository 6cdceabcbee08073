/*
 * Builds the holder for the episode selection row of the media detail feed. Each holder gets the
 * shared feed adapter, so it can fetch its feed item's stage lists by source position.
 */
package com.dalsaria.leradlauncher.rom.media.detail.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StageRowAdapter extends ViewHolderFactory {
        private MediaDetailFeedAdapter feedProvider;

    public StageRowAdapter(Context context, MediaDetailFeedAdapter provider) {
        super(context);
        feedProvider = provider;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new StageRowViewHolder(parent, feedProvider);
    }
}
