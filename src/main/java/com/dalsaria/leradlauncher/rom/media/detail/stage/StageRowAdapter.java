package com.dalsaria.leradlauncher.rom.media.detail.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates one StageRowViewHolder per stage row, passing the shared feedProvider that the holder
 * reads its feed item from.
 */
public class StageRowAdapter extends d {
        private MediaDetailFeedAdapter feedProvider;

    public StageRowAdapter(Context context, MediaDetailFeedAdapter provider) {
        super(context);
        feedProvider = provider;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new StageRowViewHolder(parent, feedProvider);
    }
}
