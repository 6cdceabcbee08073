/*
 * Wraps a server reply whose payload is an InterestLabelRoot, kept beside the fields inherited
 * from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.dissatisfied;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class DissatisfiedLabelResponse extends BaseHttpResponse {

    /**
     * Payload of the reply; it stays null until set or filled from the reply, and toString then
     * prints it as null.
     */
    private InterestLabelRoot data;

    public InterestLabelRoot getData() {
        return data;
    }

    public void setData(InterestLabelRoot data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DissatisfiedLabelResponse{" +
                "data=" + data +
                '}';
    }
}
