/*
 * Creates people-row holders for the star-topic feed, giving each one the shared feed adapter to
 * read its data from and the focus gate used for edge key handling in the row's list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 明星专题 - 相关人物 的Holder工厂
 */
public class StarTopicPeopleFactory extends ViewHolderFactory {

    private FocusGate focusListener;
    private StarTopicFeedAdapter feedAdapter;

    public StarTopicPeopleFactory(Context context, StarTopicFeedAdapter adapter, FocusGate focusListener) {
        super(context);
        this.feedAdapter = adapter;
        this.focusListener = focusListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new StarTopicPeopleHolder(parent, feedAdapter, focusListener);
    }
}
