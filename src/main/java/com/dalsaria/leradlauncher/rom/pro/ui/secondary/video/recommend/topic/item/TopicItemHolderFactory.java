/*
 * Creates TopicItemHolder cards for the topic row and hands each one the row's LazyAdapter, which
 * the cards use to look up their item by position. The adapter is fixed at construction, so one
 * factory serves exactly one row's adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.topic.vm.VideoRecommendTopicVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TopicItemHolderFactory extends ViewHolderFactory {
    private final LazyAdapter<VideoRecommendTopicVM> topicAdapter;
    public TopicItemHolderFactory(Context context,LazyAdapter<VideoRecommendTopicVM> adapter) {
        super(context);
        this.topicAdapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TopicItemHolder(parent,topicAdapter);
    }
}
