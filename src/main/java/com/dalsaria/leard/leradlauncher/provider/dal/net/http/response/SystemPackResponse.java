/*
 * Response wrapper carrying a SystemPackEntity under the JSON key data.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class SystemPackResponse extends BaseHttpResponse {

    /**
     * Matched by field name, so the payload key must be data.
     */
    private SystemPackEntity data;

    public SystemPackEntity getData() {
        return data;
    }

    public void setData(SystemPackEntity data) {
        this.data = data;
    }

    /**
     * Prints only the payload, without fields declared in BaseHttpResponse.
     */
    @Override
    public String toString() {
        return "SystemPackResponse{" +
                "data=" + data +
                '}';
    }
}
