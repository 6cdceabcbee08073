/*
 * Creates people item holders for the star-topic people row and acts as their click listener.
 * Clicking a person jumps, through the jump router, to the destination in that person's jump
 * config, passing along the clicked view and the person's icon URL.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people.item;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.people.vm.StarTopicPeopleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 艺人item的工厂
 */

public class StarTopicPeopleItemFactory extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<StarTopicPeopleVM> {

    private LazyAdapter<StarTopicPeopleVM> adapter;

    public StarTopicPeopleItemFactory(Context context, LazyAdapter<StarTopicPeopleVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        StarTopicPeopleItemHolder itemHolder = new StarTopicPeopleItemHolder(parent, adapter);
        // The factory listens for every holder it creates, so click handling lives in one place.
        itemHolder.setListener(this);
        return itemHolder;
    }

    @Override
    public void onItemClick(View view, StarTopicPeopleVM starTopicPeopleVM) {
        Log.d("fx_text", "onVipInfoItemViewHolderClick: " + starTopicPeopleVM.getModel());
        // The jump config comes from the entity itself, while the icon URL goes through the view
        // model getter.
        JumpRouter.jumpWithView(context, starTopicPeopleVM.getModel().getJumpConfig(), view, null, starTopicPeopleVM.getPeopleIconUrl());
    }
}
