/*
 * Factory that creates a StarHorizontalHolder for each star row of the feed. Each holder gets the
 * feed adapter so that it can look up its own row's data by position when it is bound.
 */
package com.dalsaria.leradlauncher.rom.media.star;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StarPageAdapter extends ViewHolderFactory {

    private MediaDetailFeedAdapter host;

    public StarPageAdapter(Context context, MediaDetailFeedAdapter host) {
        super(context);
        this.host = host;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new StarHorizontalHolder(parent, host);
    }
}
