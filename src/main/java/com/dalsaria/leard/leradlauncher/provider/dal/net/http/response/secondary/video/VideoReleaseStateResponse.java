/*
 * Wraps a video release state and tells whether a subscribe call succeeded, judged from the
 * inherited status code.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseState;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class VideoReleaseStateResponse extends BaseHttpResponse {
    /**
     * Public text constant describing a failed reservation.
     */
    public static final String KEY_RELEASE_STATE_FAIL = "预约失败";
    private VideoReleaseState data;

    public VideoReleaseState getData() {
        return data;
    }

    /**
     * Returns true only for code 0; any other code, say 1 or -1, gives false even when data is
     * set.
     */
    public boolean getSubscribeState(){
        return getCode() == 0 ;
    }

    public void setData(VideoReleaseState data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoReleaseStateResponse{" +
                "data=" + data +
                '}';
    }
}
