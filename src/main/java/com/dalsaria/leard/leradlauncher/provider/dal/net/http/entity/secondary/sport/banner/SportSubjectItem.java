/*
 * Subject feed item with an image, a caption and label extras, plus its own three type codes.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.google.gson.annotations.SerializedName;

public class SportSubjectItem extends SportFeedItemWithInnerType {
    /**
     * These codes start at 1 and hide the inherited static constants of the same names. So
     * SportSubjectItem.TYPE_SUBJECT is 2 and SportSubjectItem.TYPE_MATCH is 3, while
     * SportFeedItem.TYPE_SUBJECT is 0 and SportFeedItem.TYPE_MATCH is 2; qualify with the class
     * name when comparing.
     */
    public static final int TYPE_PLAY = 1;//文案
    public static final int TYPE_SUBJECT = 2;//专题
    public static final int TYPE_MATCH = 3;//赛程

    @SerializedName("pic")
    private String imageUrl;
    @SerializedName("title")
    private String bottomTitle;
    /**
     * Protected, so subclasses can read extra directly without going through the getter.
     */
    protected LabelInfoExtra extra;

    public String getBottomTitle() {
        return bottomTitle;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getImageUrl() {
        return imageUrl;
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

    @Override
    public String toString() {
        return "SportSubjectItem{" +
                "bottomTitle='" + bottomTitle + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", extra=" + extra +
                '}';
    }
}
