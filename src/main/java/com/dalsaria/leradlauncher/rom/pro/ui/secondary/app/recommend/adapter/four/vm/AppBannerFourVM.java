/*
 * Adapts an AppBannerFour model to BaseFourBannerVM. The two overridden getters return the model's
 * banner URL and its extra label data unchanged, and the class keeps no state of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.four.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerVM;

public class AppBannerFourVM extends BaseFourBannerVM<AppBannerFour> {
    public AppBannerFourVM(@NonNull AppBannerFour model) {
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
