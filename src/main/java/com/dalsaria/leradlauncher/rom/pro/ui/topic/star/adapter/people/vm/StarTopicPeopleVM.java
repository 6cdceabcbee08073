/*
 * Adapts a star-topic people entity to the people view model contract, exposing its picture, title
 * and summary as the icon URL, name and related-media text that people item views show.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.people.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

/**
 * 明星专题 - 艺人数据
 */
public class StarTopicPeopleVM extends BasePeopleVM<StarTopicPeople> {
    public StarTopicPeopleVM(@NonNull StarTopicPeople starTopicPeople) {
        super(starTopicPeople);
    }

    /**
     * Each getter falls back to an empty string when no model is held, so bound views never get
     * null text.
     */
    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getPic();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getTitle();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getSummary();
    }
}
