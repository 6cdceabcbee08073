/*
 * Response wrapper whose data payload is a FixedAppEntity; everything else comes from
 * BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.FixedAppEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class FixedAppResponse extends BaseHttpResponse {

    /**
     * Gson maps the JSON key data onto this differently named field, so renaming the field leaves
     * the wire format unchanged.
     */
    @SerializedName("data")
    private FixedAppEntity fixedAppEntity;

    public FixedAppEntity getFixedAppEntity() {
        return fixedAppEntity;
    }

    public void setFixedAppEntity(FixedAppEntity fixedAppEntity) {
        this.fixedAppEntity = fixedAppEntity;
    }

    /**
     * Prints only the payload, without fields declared in BaseHttpResponse.
     */
    @Override
    public String toString() {
        return "FixedAppResponse{" +
                "fixedAppEntity=" + fixedAppEntity +
                '}';
    }
}
