/*
 * Adapts a VideoBannerFour entity to the four-banner VM base (BaseFourBannerVM), exposing its
 * banner URL and its extra as the label extra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.four.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerVM;

public class VideoBannerFourVM extends BaseFourBannerVM<VideoBannerFour> {

    public VideoBannerFourVM(@NonNull VideoBannerFour model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        // A null model yields an empty URL rather than a NullPointerException.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

}
