/*
 * Holds an AppBannerOne model for binding and adds nothing beyond the VM base class constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.one.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;

public class AppBannerOneVM extends VM<AppBannerOne> {

    public AppBannerOneVM(@NonNull AppBannerOne model) {
        super(model);
    }
}
