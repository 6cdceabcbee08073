/*
 * Carries the video play detail root, bound from the "data" key, beside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class VideoPlayDetailResponse extends BaseHttpResponse {

    /**
     * The annotation ties this field to the JSON key "data", so renaming the field or its
     * accessors leaves parsing unchanged.
     */
    @SerializedName("data")
    private VideoPlayDetailRoot videoPlayDetailRoot;

    public VideoPlayDetailRoot getVideoPlayDetailRoot() {
        return videoPlayDetailRoot;
    }

    public void setVideoPlayDetailRoot(VideoPlayDetailRoot videoPlayDetailRoot) {
        this.videoPlayDetailRoot = videoPlayDetailRoot;
    }

    /**
     * Prints only the wrapped root and leaves out the inherited code and message.
     */
    @Override
    public String toString() {
        return "VideoPlayDetailResponse{" +
                "videoPlayDetailRoot=" + videoPlayDetailRoot +
                '}';
    }
}
