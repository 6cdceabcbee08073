/*
 * A three-banner item with an innerType that selects child mode (1) or normal (2).
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

/**
 * @Description : 儿童模式横条
 */
public class ChildVideoBannerThree extends VideoBannerThree {

    public static final Integer CHILD_MODE_TYPE = 1;
    public static final Integer NORMAL_TYPE = 2;
    private Integer innerType;

    public Integer getInnerType() {
        // A null innerType falls back to NORMAL_TYPE, so unset items count as normal.
        return innerType == null ? NORMAL_TYPE : innerType;
    }

    public void setInnerType(Integer innerType) {
        this.innerType = innerType;
    }
}
