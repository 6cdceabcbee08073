package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.feature.view.common.holder.PeopleItemViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.people.vm.StarTopicPeopleVM;

/**
 * 明星专题 - 艺人信息
 */
public class StarTopicPeopleItemHolder extends PeopleItemViewHolder<StarTopicPeopleVM> {

    /**
     * Binding and clicks come from PeopleItemViewHolder, and this class fixes the view model type.
     */
    public StarTopicPeopleItemHolder(ViewGroup parent, LazyAdapter<StarTopicPeopleVM> adapter) {
        super(parent, adapter);
    }
}
