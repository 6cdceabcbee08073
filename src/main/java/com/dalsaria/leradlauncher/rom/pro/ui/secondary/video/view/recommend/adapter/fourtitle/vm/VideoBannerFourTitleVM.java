/*
 * Fills in the BaseFourBannerTitleVM contract for a VideoBannerFourTitle model. It returns the
 * model's label extra, banner URL and title as they are. It also holds an image height that
 * callers set from outside.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

public class VideoBannerFourTitleVM extends BaseFourBannerTitleVM<VideoBannerFourTitle> {
    private Integer imageHeight;

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    public VideoBannerFourTitleVM(@NonNull VideoBannerFourTitle model) {
        super(model);
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public String getBannerUrl() {
        // With no model attached this returns an empty string, so the call does not dereference
        // null. Otherwise the model's URL is passed through unchanged.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public String getTitle() {
        return getModel().getTitle();
    }


}
