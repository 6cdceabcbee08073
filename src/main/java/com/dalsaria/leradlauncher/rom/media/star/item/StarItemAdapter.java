/*
 * Creates the holder for each star entry in a horizontal star row and handles clicks on it. Each
 * StarItemHolder it creates gets this factory as its click listener. A click is routed through
 * JumpRouter with the entry's jump configuration, the clicked view and the entry's people icon
 * URL.
 */
package com.dalsaria.leradlauncher.rom.media.star.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.star.vm.MediaStarVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StarItemAdapter extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<MediaStarVM> {

    private LazyAdapter<MediaStarVM> adapter;

    public StarItemAdapter(Context context, LazyAdapter<MediaStarVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        PeopleViewHolder<MediaStarVM> holder = new StarItemHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }


    @Override
    public void onItemClick(View itemView, MediaStarVM position) {
        JumpRouter.jumpWithView(context, position.getModel().getJumpConfig(), itemView, null, position.getPeopleIconUrl());
    }
}
