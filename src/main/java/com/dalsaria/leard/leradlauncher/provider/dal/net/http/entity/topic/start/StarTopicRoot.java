/*
 * Top of a star topic response: an integer id, an image string read from JSON key "pic", and the
 * StarTopicFeed groups from key "list".
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 明星专题
 */
public class StarTopicRoot implements Serializable {

    private Integer id;
    @SerializedName(value = "pic")
    private String imgUrl;

    @SerializedName(value = "list")
    private List<StarTopicFeed> feedList;

    public List<StarTopicFeed> getFeedList() {
        return feedList;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setFeedList(List<StarTopicFeed> feedList) {
        this.feedList = feedList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Prints imgUrl and feedList, whose elements in turn print through StarTopicFeed.toString; the
     * id field is left out of this text.
     */
    @Override
    public String toString() {
        return "StarTopicRoot{" +
                "imgUrl='" + imgUrl + '\'' +
                ", feedList=" + feedList +
                '}';
    }
}
