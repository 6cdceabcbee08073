/*
 * Builds view holders for star list items and handles clicks on them. Each holder gets the owning
 * LazyAdapter and this factory as its click listener, so a click comes back to onItemClick, which
 * opens the item's jump target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StarListItemAdapter extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<StarListItemVM> {

    private LazyAdapter<StarListItemVM> owner;

    /**
     * The owner is passed to every holder this factory creates.
     */
    public StarListItemAdapter(Context context, LazyAdapter<StarListItemVM> owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        StarListViewHolder starListViewHolder = new StarListViewHolder(parent, owner);
        // Registering this factory is what sends the holder's clicks to onItemClick.
        starListViewHolder.setListener(this);
        return starListViewHolder;
    }

    /**
     * Routes through JumpRouter using the item's jump config and clicked view, passing the
     * person's icon URL as the last argument.
     */
    @Override
    public void onItemClick(View v, StarListItemVM data) {
        // a is the context held by the factory base class
        JumpRouter.jumpWithView(context, data.getModel().getJumpConfig(), v, null, data.getPeopleIconUrl());
    }
}
