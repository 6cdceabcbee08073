/*
 * Creates cover card holders for a cover row and handles their clicks. Each holder gets the shared
 * cover list and this factory as its click listener. A click on any card comes back to
 * onCoverClick, which navigates using the clicked cover's jump config.
 */
package com.dalsaria.leradlauncher.rom.media.detail.cover.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm.MediaDetailCoverVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CoverItemAdapter extends ViewHolderFactory implements CoverItemViewHolder.CoverClickListener {
    LazyAdapter<MediaDetailCoverVM> adapter;

    public CoverItemAdapter(Context context, LazyAdapter<MediaDetailCoverVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        CoverItemViewHolder itemViewHolder = new CoverItemViewHolder(parent, adapter);
        itemViewHolder.setListener(this);
        return itemViewHolder;
    }

    @Override
    public void onCoverClick(MediaDetailCoverVM vm, GVideoItemView itemView) {
        // The card's poster view and the cover picture are passed along with the jump config, and
        // the last argument is left null.
        JumpRouter.jumpWithView(itemView.getContext(), vm.getModel().getJumpConfig(), itemView.posterView  , null, vm.getModel().getPic());
    }

}
