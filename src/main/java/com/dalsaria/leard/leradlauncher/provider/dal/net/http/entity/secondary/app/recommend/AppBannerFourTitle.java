/*
 * Adapts the shared banner model to the titled four-banner interface. getTitle returns the
 * inherited name, which Gson fills from the JSON "title" key, and the other methods return the
 * image URL and the label extra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class AppBannerFourTitle extends AppBaseBanner implements IBaseFourBannerTitleItem {

    @Override
    public String getBannerUrl() {
        return getImgUrl();

    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getExtra();
    }

}
