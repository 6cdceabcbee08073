/*
 * Wraps the child info model from the database model package next to the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class ChildInfoResponse extends BaseHttpResponse {
    private ChildInfo data;

    public ChildInfo getData() {
        return data;
    }

    public void setData(ChildInfo data) {
        this.data = data;
    }

    /**
     * Prints only the wrapped data and leaves out the inherited code and message.
     */
    @Override
    public String toString() {
        return "ChildInfoResponse{" +
                "data=" + data +
                '}';
    }
}
