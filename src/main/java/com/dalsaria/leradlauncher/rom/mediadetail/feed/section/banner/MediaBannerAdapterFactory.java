/*
 * Creates banner holders for the nested banner list and also acts as their click handler. Each
 * holder made here reports clicks back to this factory, which opens the banner's jump target
 * through JumpRouter.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm.MediaBannerVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MediaBannerAdapterFactory extends ViewHolderFactory implements MediaBannerHolder.OnBannerClickListener {

    private LazyAdapter<MediaBannerVM> adapter;

    public MediaBannerAdapterFactory(Context context, LazyAdapter<MediaBannerVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        MediaBannerHolder mediaBannerHolder = new MediaBannerHolder(viewGroup, adapter);
        // The factory registers itself as the listener, so every holder it creates routes clicks
        // to onItemClick below.
        mediaBannerHolder.setListener(this);
        return mediaBannerHolder;
    }

    @Override
    public void onItemClick(View v, MediaBannerVM mediaBannerVM) {
        // The clicked view and the banner's image URL are passed along with its jump config, using
        // the context stored by the factory.
        JumpRouter.jumpWithView(context, mediaBannerVM.getModel().getJumpConfig(), v, null,mediaBannerVM.getModel().getImgUrl());
    }
}
