/*
 * Left-menu entry of the video section that adds a nullable skip value to SecondaryLeftMenu.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

/**
 * @Description : 视频左侧item
 */
public class VideoLeftMenu extends SecondaryLeftMenu {

    private Integer skip;

    /**
     * A missing skip reads back as 0, although the return type stays Integer.
     */
    public Integer getSkip() {
        return skip == null ? 0 : skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    @Override
    public String toString() {
        return "VideoLeftMenu{" +
                "skip=" + skip +
                '}';
    }
}
