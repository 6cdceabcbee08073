/*
 * Carries one video channel, bound from the "data" key, next to the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class VideoResponse extends BaseHttpResponse {

    /**
     * The field and its accessors are named video while the JSON key stays "data"; the annotation
     * links the two.
     */
    @SerializedName("data")
    private VideoChannel video;


    public VideoChannel getVideo() {
        return video;
    }

    public void setVideo(VideoChannel video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "ShortVideoResponse{" +
                "video=" + video +
                '}';
    }
}
