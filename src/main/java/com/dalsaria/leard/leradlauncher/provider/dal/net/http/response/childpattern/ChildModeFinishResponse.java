/*
 * Response wrapper whose data payload is a ChildModeQuitData.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class ChildModeFinishResponse extends BaseHttpResponse {

    /**
     * Matched by the field name data, so it stays null when the payload has no such key.
     */
    private ChildModeQuitData data;

    public ChildModeQuitData getData() {
        return data;
    }

    public void setData(ChildModeQuitData data) {
        this.data = data;
    }

    /**
     * Prints only the payload, without fields declared in BaseHttpResponse.
     */
    @Override
    public String toString() {
        return "ChildModeFinishResponse{" +
                "data=" + data +
                '}';
    }
}
