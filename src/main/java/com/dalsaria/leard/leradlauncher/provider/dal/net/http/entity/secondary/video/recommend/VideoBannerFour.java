/*
 * Adapts the inherited banner data to IBaseFourBannerItem: the banner URL is the parent's image
 * URL and the label extra is the parent's extra, both returned unchanged.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

/**
 * @Description : VideoBannerFour
 */

public class VideoBannerFour extends VideoBaseBanner implements IBaseFourBannerItem {
    @Override
    public String getBannerUrl() {
        return super.getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return super.getExtra();
    }
}
