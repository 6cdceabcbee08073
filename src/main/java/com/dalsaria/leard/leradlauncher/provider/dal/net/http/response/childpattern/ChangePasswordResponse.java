/*
 * Response wrapper whose data payload is parsed into the ChildInfo model.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class ChangePasswordResponse extends BaseHttpResponse {

    /**
     * Reuses the ChildInfo type from the db model package for the payload, matched by the field
     * name data.
     */
    private ChildInfo data;

    public ChildInfo getData() {
        return data;
    }

    public void setData(ChildInfo data) {
        this.data = data;
    }


}
