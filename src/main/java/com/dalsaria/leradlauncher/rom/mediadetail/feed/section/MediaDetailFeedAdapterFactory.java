/*
 * Builds MediaDetailFeedHolder rows for the outer feed. Each new holder gets the same feed
 * adapter, so it can look up its own row model by position.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * <p>description：媒体详情Feed列表<p/>
 */

public class MediaDetailFeedAdapterFactory extends ViewHolderFactory {

    /**
     * Shared by every holder this factory creates; the holders read their row VM from it by source
     * position.
     */
    private MediaDetailFeedAdapter feedAdapter;

    public MediaDetailFeedAdapterFactory(Context context, MediaDetailFeedAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new MediaDetailFeedHolder(viewGroup, feedAdapter);
    }
}
