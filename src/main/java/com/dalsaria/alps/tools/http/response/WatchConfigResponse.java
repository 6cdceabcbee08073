/*
 * Reply whose JSON "data" object Gson maps into a WatchConfig, next to the inherited code and
 * message; getWatchConfig returns null if "data" was absent.
 */
package com.dalsaria.alps.tools.http.response;

import com.dalsaria.alps.tools.http.entity.WatchConfig;
import com.google.gson.annotations.SerializedName;

public class WatchConfigResponse extends BaseHttpResponse {
    @SerializedName("data")
    private WatchConfig watchConfig;

    public void setWatchConfig(WatchConfig watchConfig) {
        this.watchConfig = watchConfig;
    }

    public WatchConfig getWatchConfig() {
        return watchConfig;
    }
}
