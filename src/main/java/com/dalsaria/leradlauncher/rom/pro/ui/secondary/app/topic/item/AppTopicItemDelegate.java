/*
 * Creates topic item view holders for the nested topic list. Each holder gets the same LazyAdapter
 * that holds the topics, so it can read its item by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.topic.vm.AppRecommendTopicVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppTopicItemDelegate extends ViewHolderFactory {
    /**
     * The adapter this factory is registered on; the topic row holder sets its items.
     */
    private final LazyAdapter<AppRecommendTopicVM> topicSource;

    public AppTopicItemDelegate(Context context, LazyAdapter<AppRecommendTopicVM> topicSource) {
        super(context);
        this.topicSource = topicSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppTopicItemViewHolder(parent,topicSource);
    }
}
