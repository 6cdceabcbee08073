package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of a four-with-title row on a media detail page; the image comes from "pic".
 */
public class MediaDetailFourTitleBanner extends MediaDetailFeedItem {
    @SerializedName("pic")
    private String imgUrl;
    private String title;
    private LabelInfoExtra extra;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtra(LabelInfoExtra extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "MediaDetailFourTitleBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", extra=" + extra +
                '}';
    }
}
