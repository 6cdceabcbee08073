/*
 * A view holder factory that creates TitleViewHolder rows. It passes along the feed adapter each
 * title reads from.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TitleAdapter extends ViewHolderFactory {
    private StarTopicFeedAdapter presenter;

    public TitleAdapter(Context context, StarTopicFeedAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TitleViewHolder(viewGroup, presenter);
    }
}
