/*
 * Builds the holder for each cover row of the media detail feed. Every holder gets the same feed
 * adapter, so it can look up its own feed item by source position.
 */
package com.dalsaria.leradlauncher.rom.media.detail.cover;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CoverRowAdapter extends ViewHolderFactory {

    MediaDetailFeedAdapter feedProvider;

    public CoverRowAdapter(Context context, MediaDetailFeedAdapter provider) {
        super(context);
        this.feedProvider = provider;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new CoverRowViewHolder(parent, feedProvider);
    }
}
