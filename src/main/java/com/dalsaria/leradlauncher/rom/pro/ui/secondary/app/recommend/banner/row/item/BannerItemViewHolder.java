/*
 * Banner item holder that adds nothing of its own; it passes the parent and the row's LazyAdapter
 * straight to DoubleBannerViewHolder, so its behaviour is that class's.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm.AppBannerTwoVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.DoubleBannerViewHolder;

public class BannerItemViewHolder extends DoubleBannerViewHolder {

    public BannerItemViewHolder(ViewGroup parent, LazyAdapter<AppBannerTwoVM> adapter) {
        super(parent, adapter);
    }

}
