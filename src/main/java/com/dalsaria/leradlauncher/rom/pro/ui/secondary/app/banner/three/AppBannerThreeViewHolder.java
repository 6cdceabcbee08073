/*
 * Specializes the shared three-banner view holder for app recommendation rows, handing the
 * LazyAdapter of AppBannerThreeVM items to the base class and keeping its own reference to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.ThreeBannerViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm.AppBannerThreeVM;

public class AppBannerThreeViewHolder extends ThreeBannerViewHolder{
    private LazyAdapter<AppBannerThreeVM> vmSource;

    public AppBannerThreeViewHolder(ViewGroup parent, LazyAdapter<AppBannerThreeVM> vmSource) {
        super(parent,vmSource);
        this.vmSource  = vmSource;
    }
}
