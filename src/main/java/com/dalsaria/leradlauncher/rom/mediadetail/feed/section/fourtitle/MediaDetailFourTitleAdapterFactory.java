package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * <p>description：媒体详情Feed列表<p/>
 */

public class MediaDetailFourTitleAdapterFactory extends d {

    private MediaDetailFeedAdapter feedAdapter;

    /**
     * Creates four-title rows, which all look up their data in the shared outer feed adapter.
     */
    public MediaDetailFourTitleAdapterFactory(Context context, MediaDetailFeedAdapter adapter) {
        super(context);
        this.feedAdapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new MediaDetailFourTitleFeedHolder(viewGroup, feedAdapter);
    }
}
