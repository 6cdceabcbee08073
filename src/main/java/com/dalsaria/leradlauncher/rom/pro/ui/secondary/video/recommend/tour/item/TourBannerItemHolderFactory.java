/*
 * Creates tour banner card holders for a banner row and serves as the click listener for all of
 * them. Each new holder gets the row's LazyAdapter and this factory as its listener, so one
 * instance handles clicks for every card it made. A click opens the target described by the banner
 * model's jump config, using the clicked view's context.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.tour.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.tour.vm.TourThreeBannerTitleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TourBannerItemHolderFactory extends ViewHolderFactory implements TourBannerItemHolder.OnItemClickListener {
    private LazyAdapter<TourThreeBannerTitleVM> bannerAdapter;
    public TourBannerItemHolderFactory(Context context,LazyAdapter<TourThreeBannerTitleVM> bannerAdapter) {
        super(context);
        this.bannerAdapter = bannerAdapter;
    }
    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        TourBannerItemHolder holder = new TourBannerItemHolder(parent,bannerAdapter);
        // Without this call the holder's listener stays null and its clicks are ignored.
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(@NonNull View v, @NonNull TourThreeBannerTitleVM threeBannerTitleVM) {
        JumpRouter.jumpByConfig(v.getContext(),threeBannerTitleVM.getModel().getJumpConfig());
    }
}
