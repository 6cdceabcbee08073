/*
 * Holder factory registered with the star list. It creates a StarViewHolder for each cell, hands
 * it the shared list adapter, and acts as the click listener for every holder it creates. Clicking
 * a star passes the star's jump config, the clicked view and its icon URL to JumpRouter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar.StarListAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StarItemAdapter extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<UserCenterStarVM> {

    private final StarListAdapter listAdapter;

    public StarItemAdapter(Context context, StarListAdapter adapter) {
        super(context);
        this.listAdapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {

        PeopleViewHolder<UserCenterStarVM> viewHolder = new StarViewHolder(parent, listAdapter);
        // Every holder reports clicks back to this factory, so all cells share onItemClick.
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View view, UserCenterStarVM star) {
        JumpRouter.jumpWithView(view.getContext(), star.getModel().getJumpConfig(), view, null, star.getPeopleIconUrl());
    }
}
