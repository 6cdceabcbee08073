/*
 * Adapts the shared banner model to the four-banner item interface: both interface methods return
 * inherited fields, the image URL parsed from "pic" and the label extra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class AppBannerFour extends AppBaseBanner implements IBaseFourBannerItem {


    @Override
    public String getBannerUrl() {
        return getImgUrl();

    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getExtra();
    }

}
