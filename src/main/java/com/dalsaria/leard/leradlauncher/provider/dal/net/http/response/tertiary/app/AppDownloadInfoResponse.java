/*
 * Carries an app download root from the "data" key beside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppDownloadInfoResponse extends BaseHttpResponse {

    /**
     * The annotation repeats the field name, so renaming the field keeps the JSON key "data".
     */
    @SerializedName("data")
    private AppDownloadRoot data;

    public AppDownloadRoot getData() {
        return data;
    }

    public void setData(AppDownloadRoot data) {
        this.data = data;
    }
}
