package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

/**
 * Title row of a video feed; the title comes from VideoItem.
 */
public class VideoTitle extends VideoItem {
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "VideoTitle{" +
                "subTitle='" + subTitle + '\'' +
                '}';
    }
}
