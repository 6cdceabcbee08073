/*
 * Adapts a VideoBannerTwo entity to the two-banner VM base (BaseDoubleBannerVM), exposing its
 * banner URL and its extra as the label extra.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.two.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseDoubleBannerVM;

public class VideoBannerDoubleVM extends BaseDoubleBannerVM<VideoBannerTwo> {

    public VideoBannerDoubleVM(@NonNull VideoBannerTwo model) {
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
