/*
 * Adapts a ChildVideoBannerThree entity to the three-banner VM base. The banner image URL and the
 * label extra are read straight from the entity. The view type comes from the entity's inner type,
 * so each entity decides the view type it reports.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseThreeBannerVM;

public class ChildVideoBannerThreeVM extends BaseThreeBannerVM<ChildVideoBannerThree> {

    public ChildVideoBannerThreeVM(@NonNull ChildVideoBannerThree model) {
        super(model);
    }


    @Override
    public int getViewType() {
        return getModel().getInnerType();
    }

    @Override
    public String getBannerUrl() {
        return getModel().getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getLabelExtra();
    }


}
