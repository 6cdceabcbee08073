/*
 * Double-banner variant of VideoBaseBanner for IBaseDoubleBannerItem; both overrides return the
 * parent's image URL and extra as they are, so nulls pass through.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

/**
 * @Description :智能首页 kids   首页分类标签二横条
 */

public class VideoBannerTwo extends VideoBaseBanner implements IBaseDoubleBannerItem {

    @Override
    public String getBannerUrl() {
                return super.getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
                return super.getExtra();
    }
}
