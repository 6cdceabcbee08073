/*
 * A view holder factory that creates a new AppTopicImageViewHolder for the given parent on each
 * createViewHolder call. It passes along the feed adapter it was given at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppTopicImageAdapter extends ViewHolderFactory {

    private AppTopicFeedAdapter adapter;

    public AppTopicImageAdapter(Context context, AppTopicFeedAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppTopicImageViewHolder(parent, adapter);
    }

}
