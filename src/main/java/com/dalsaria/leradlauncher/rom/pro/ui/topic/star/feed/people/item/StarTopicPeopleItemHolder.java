/*
 * People item holder for star-topic people view models; it adds nothing of its own and passes the
 * parent and the shared people adapter to PeopleViewHolder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.people.vm.StarTopicPeopleVM;

/**
 * 明星专题 - 艺人信息
 */
public class StarTopicPeopleItemHolder extends PeopleViewHolder<StarTopicPeopleVM> {

    public StarTopicPeopleItemHolder(ViewGroup parent, LazyAdapter<StarTopicPeopleVM> adapter) {
        super(parent, adapter);
    }
}
