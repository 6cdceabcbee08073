/*
 * Wraps a reply carrying one CollectStatusEntity payload in a field named data, beside the fields
 * inherited from BaseHttpResponse; it adds no toString.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.CollectStatusEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class CollectStatusResponse extends BaseHttpResponse{

    private CollectStatusEntity data;

    public CollectStatusEntity getData() {
        return data;
    }

    public void setData(CollectStatusEntity data) {
        this.data = data;
    }
}
