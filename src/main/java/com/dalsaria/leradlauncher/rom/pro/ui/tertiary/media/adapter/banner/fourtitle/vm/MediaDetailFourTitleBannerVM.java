/*
 * Adapts a MediaDetailFourTitleBanner entity to the BaseFourBannerTitleVM contract, so a shared
 * four-banner title view can read its image URL, label extra and title. Each getter reads the
 * wrapped model on every call, with nothing cached.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

public class MediaDetailFourTitleBannerVM extends BaseFourBannerTitleVM<MediaDetailFourTitleBanner> {
    public MediaDetailFourTitleBannerVM(@NonNull MediaDetailFourTitleBanner model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        return getModel().getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    @Override
    public String getTitle() {
        return getModel().getTitle();
    }
}
