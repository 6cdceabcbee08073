/*
 * Wraps an app evaluation entity next to the base response fields and exposes it under the name
 * info.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class AppDetailScoreResponse extends BaseHttpResponse {
    /**
     * The accessors say info, yet a name-based binder reads this field from a "data" key, because
     * the field name decides the key.
     */
    private AppDetailsEvaluateEntity data;

    public AppDetailsEvaluateEntity getInfo() {
        return data;
    }

    public void setInfo(AppDetailsEvaluateEntity data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppDetailScoreResponse{" +
                "data=" + data +
                '}';
    }
}
