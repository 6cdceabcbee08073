/*
 * Creates MediaDetailFourTitleFeedHolder rows for the outer feed, giving each the same feed
 * adapter so it can resolve its row VM by position.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * <p>description：媒体详情Feed列表<p/>
 */

public class MediaDetailFourTitleAdapterFactory extends ViewHolderFactory {

    /**
     * Shared by all holders made here; the row data is read from this adapter, not from the
     * factory.
     */
    private MediaDetailFeedAdapter feedAdapter;

    public MediaDetailFourTitleAdapterFactory(Context context, MediaDetailFeedAdapter adapter) {
        super(context);
        this.feedAdapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new MediaDetailFourTitleFeedHolder(viewGroup, feedAdapter);
    }
}
