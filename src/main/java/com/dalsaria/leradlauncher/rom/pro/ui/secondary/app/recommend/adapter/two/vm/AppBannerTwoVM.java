/*
 * Adapts an AppBannerTwo model to BaseDoubleBannerVM. The two overridden getters return the
 * model's banner URL and its extra label data unchanged, and the class holds no state of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseDoubleBannerVM;

public class AppBannerTwoVM extends BaseDoubleBannerVM<AppBannerTwo> {

    public AppBannerTwoVM(@NonNull AppBannerTwo model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }
}
