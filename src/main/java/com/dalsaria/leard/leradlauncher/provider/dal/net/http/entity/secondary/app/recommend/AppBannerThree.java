/*
 * Adapts the shared banner model to the three-banner item interface, answering both interface
 * methods with inherited fields: the image URL from "pic" and the label extra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseThreeBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class AppBannerThree extends AppBaseBanner implements IBaseThreeBannerItem {


    @Override
    public String getBannerUrl() {
        return getImgUrl();

    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getExtra();
    }

}
