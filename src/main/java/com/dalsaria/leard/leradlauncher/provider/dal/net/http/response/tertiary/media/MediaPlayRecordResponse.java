/*
 * Carries a media play record from the "data" key beside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class MediaPlayRecordResponse extends BaseHttpResponse{

    /**
     * The field is null until a payload with a "data" key is bound or the setter runs.
     */
    @SerializedName("data")
    private MediaPlayRecord mediaPlayRecord;

    public MediaPlayRecord getMediaPlayRecord() {
        return mediaPlayRecord;
    }

    public void setMediaPlayRecord(MediaPlayRecord mediaPlayRecord) {
        this.mediaPlayRecord = mediaPlayRecord;
    }
}
