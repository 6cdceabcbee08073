/*
 * Adapts an AppBannerThree model to BaseThreeBannerVM. The two overridden getters return the
 * model's banner URL and extra label data unchanged, and no other state is kept.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseThreeBannerVM;

public class AppBannerThreeVM extends BaseThreeBannerVM<AppBannerThree> {

    public AppBannerThreeVM(@NonNull AppBannerThree model) {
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
