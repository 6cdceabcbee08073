/*
 * A feed item for a banner image: besides the inherited pid, jump config and base info, it adds an
 * image URL read from the JSON key pic and a LabelInfoExtra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.google.gson.annotations.SerializedName;

public class MediaDetailBanner extends MediaDetailFeedItem {

    @SerializedName("pic")
    private String imgUrl;

    /**
     * 扩展字段
     */
    private LabelInfoExtra extra;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setExtra(LabelInfoExtra extra) {
        this.extra = extra;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        // Prints only imgUrl, so a logged banner shows neither extra nor the inherited fields.
        return "MediaDetailBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
