/*
 * Wraps a reply whose data object Gson binds to an AppRecommendRoot, kept alongside the fields
 * inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppRecommendResponse extends BaseHttpResponse {

    /**
     * The key data maps here; the field stays null if the reply lacks it.
     */
    @SerializedName("data")
    private AppRecommendRoot appRecommendRoot;

    public AppRecommendRoot getAppRecommendRoot() {
        return appRecommendRoot;
    }

    public void setAppRecommendRoot(AppRecommendRoot appRecommendRoot) {
        this.appRecommendRoot = appRecommendRoot;
    }
}
