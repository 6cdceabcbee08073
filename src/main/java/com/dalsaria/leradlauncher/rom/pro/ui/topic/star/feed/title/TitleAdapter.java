package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class TitleAdapter extends d {
    private StarTopicFeedAdapter presenter;

    public TitleAdapter(Context context, StarTopicFeedAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new TitleViewHolder(viewGroup, presenter);
    }
}
