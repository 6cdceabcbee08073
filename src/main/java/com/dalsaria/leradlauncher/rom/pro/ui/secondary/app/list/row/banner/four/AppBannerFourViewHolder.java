/*
 * Card holder for one four-banner item. Layout and binding come entirely from
 * FourBannerViewHolder, which receives the same focus-refresh adapter; this subclass only keeps
 * its own reference to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner.four;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.four.vm.AppBannerFourVM;

public class AppBannerFourViewHolder extends FourBannerViewHolder {

    private FocusRefreshAdapter<AppBannerFourVM> adapter;


    public AppBannerFourViewHolder(ViewGroup parent, FocusRefreshAdapter<AppBannerFourVM> adapter) {
        super(parent, adapter);
        this.adapter = adapter;
    }
}
