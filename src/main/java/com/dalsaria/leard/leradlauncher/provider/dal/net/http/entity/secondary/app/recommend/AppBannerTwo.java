/*
 * Adapts the shared banner model to the double-banner item interface, answering both interface
 * methods with inherited fields: the image URL from "pic" and the label extra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class AppBannerTwo extends AppBaseBanner implements IBaseDoubleBannerItem {

    @Override
    public String getBannerUrl() {
        return getImgUrl();

    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getExtra();
    }

}
