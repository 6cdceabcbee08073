/*
 * Response wrapper whose data payload is a SubjectEntity.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class GetSubjectResponse extends BaseHttpResponse {

    /**
     * Matched by the field name data; no toString is declared here, so only the data getter
     * exposes it.
     */
    private SubjectEntity data;

    public SubjectEntity getData() {
        return data;
    }

    public void setData(SubjectEntity data) {
        this.data = data;
    }
}
