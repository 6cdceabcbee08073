/*
 * Wraps a TourBannerThreeTitle model in the shared VM base with no added fields or accessors.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.tour.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;

public class TourThreeBannerTitleVM extends VM<TourBannerThreeTitle> {

    public TourThreeBannerTitleVM(@NonNull TourBannerThreeTitle model) {
        super(model);
    }
}
