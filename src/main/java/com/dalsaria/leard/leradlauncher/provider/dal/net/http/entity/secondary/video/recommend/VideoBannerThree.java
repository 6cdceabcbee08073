/*
 * Three-banner variant of VideoBaseBanner for IBaseThreeBannerItem that exposes the inherited
 * image URL and extra under the interface's names; ChildVideoBannerThree builds on it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseThreeBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

/**
 * @Description : 智能首页 kids首页 分类标签三横条
 */

public class VideoBannerThree extends VideoBaseBanner implements IBaseThreeBannerItem {
    @Override
    public String getBannerUrl() {
        return super.getImgUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return super.getExtra();
    }
}
