/*
 * Single-banner feed item: an image, a caption shown under it, a play type and label extras, added
 * on top of the shared SportFeedItem fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.google.gson.annotations.SerializedName;

public class SportBannerOne extends SportFeedItem {
    /**
     * Read from the JSON key pic; likewise, the JSON key title lands in bottomTitle.
     */
    @SerializedName("pic")
    private String imageUrl;
    private Integer playType;//1.有文案，但是赛程已经结束 2.正常
    @SerializedName("title")
    private String bottomTitle;
    private LabelInfoExtra extra;


    public String getBottomTitle() {
        return bottomTitle;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getPlayType() {
        return playType;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setExtra(LabelInfoExtra extra) {
        this.extra = extra;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    /**
     * Prints only this class's own fields, not the inherited identifiers or jump target.
     */
    @Override
    public String toString() {
        return "SportBannerOne{" +
                "imageUrl='" + imageUrl + '\'' +
                ", extra=" + extra +
                ", bottomTitle='" + bottomTitle + '\'' +
                ", playType=" + playType +
                '}';
    }
}
