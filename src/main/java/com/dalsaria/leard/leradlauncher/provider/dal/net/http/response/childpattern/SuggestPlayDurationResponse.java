/*
 * Response wrapper whose data payload is a SuggestPlayDurationEntity.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class SuggestPlayDurationResponse extends BaseHttpResponse {

    /**
     * Matched by the field name data, so it stays null when the payload has no such key.
     */
    private SuggestPlayDurationEntity data;

    public SuggestPlayDurationEntity getData() {
        return data;
    }

    public void setData(SuggestPlayDurationEntity data) {
        this.data = data;
    }
}
