/*
 * Wraps a SportBannerSix model in the shared VM base without adding any behavior, so adapters can
 * bind that banner through the generic VM type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;

public class SportBannerSixVM extends VM<SportBannerSix> {

    public SportBannerSixVM(@NonNull SportBannerSix sportBannerSix) {
        super(sportBannerSix);
    }

}
