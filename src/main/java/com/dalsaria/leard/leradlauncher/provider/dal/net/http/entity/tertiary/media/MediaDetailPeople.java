/*
 * A feed item for a person, with an avatar URL read from the JSON key pic and a name read from the
 * key title; it adds no logic to the inherited fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.google.gson.annotations.SerializedName;

public class MediaDetailPeople extends MediaDetailFeedItem {

    /**
     * 头像
     */
    @SerializedName("pic")
    private String headerImg;

    /**
     * 姓名
     */
    @SerializedName("title")
    private String name;

    public String getHeaderImg() {
        return headerImg;
    }
    public String getName() {
        return name;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints only the avatar URL and the name, without the inherited fields.
        return "MediaDetailPeople{" +
                "headerImg='" + headerImg + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
