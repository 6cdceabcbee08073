package com.dalsaria.leradlauncher.rom.media.detail.cover;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates one CoverRowViewHolder per row. Every holder shares the same feedProvider to look up its
 * feed item.
 */
public class CoverRowAdapter extends d {

    MediaDetailFeedAdapter feedProvider;

    public CoverRowAdapter(Context context, MediaDetailFeedAdapter provider) {
        super(context);
        this.feedProvider = provider;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new CoverRowViewHolder(parent, feedProvider);
    }
}
