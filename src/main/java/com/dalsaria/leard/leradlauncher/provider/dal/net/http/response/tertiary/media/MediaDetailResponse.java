/*
 * Carries a media detail root, bound from the "data" key, beside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class MediaDetailResponse extends BaseHttpResponse {

    /**
     * The field is package-private rather than private, so classes in this package can read it
     * without the getter; the annotation ties it to the "data" key.
     */
    @SerializedName("data")
    MediaDetailRoot mediaDetailRoot;

    public MediaDetailRoot getMediaDetailRoot() {
        return mediaDetailRoot;
    }

    public void setMediaDetailRoot(MediaDetailRoot mediaDetailRoot) {
        this.mediaDetailRoot = mediaDetailRoot;
    }

    @Override
    public String toString() {
        return "MediaDetailResponse{" +
                "mediaDetailRoot=" + mediaDetailRoot +
                '}';
    }
}
