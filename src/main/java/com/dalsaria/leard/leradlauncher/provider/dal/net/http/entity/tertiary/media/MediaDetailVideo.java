package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.google.gson.annotations.SerializedName;

/**
 * One video tile of a media detail page: its name from "title", its poster from "pic" and the
 * corner labels from "extra". Jump config, pid and base info come from MediaDetailFeedItem.
 */
public class MediaDetailVideo extends MediaDetailFeedItem {
    @SerializedName("title")
    private String name;
    private String pic;
    @SerializedName("extra")
    private BaseMediaDetailVideoExtra extraInfo;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public BaseMediaDetailVideoExtra getExtraInfo() {
        return extraInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setExtraInfo(BaseMediaDetailVideoExtra extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "MediaDetailVideo{" +
                "name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", extraInfo=" + extraInfo +
                '}';
    }
}
