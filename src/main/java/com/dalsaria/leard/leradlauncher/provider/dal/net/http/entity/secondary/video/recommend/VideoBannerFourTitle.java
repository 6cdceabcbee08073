/*
 * Adapts the inherited banner data to IBaseFourBannerTitleItem and returns the parent's image URL,
 * extra and title unchanged.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class VideoBannerFourTitle extends VideoBaseBanner implements IBaseFourBannerTitleItem {

    @Override
    public String getBannerUrl() {
        return super.getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return super.getExtra();
    }

    /**
     * Only delegates to the parent getter, so the value comes from VideoBaseBanner.
     */
    @Override
    public String getTitle() {
        return super.getTitle();
    }
}
