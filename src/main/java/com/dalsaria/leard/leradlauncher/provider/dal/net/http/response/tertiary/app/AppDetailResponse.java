/*
 * Wraps an app detail root bound from the "data" key, together with the inherited code and
 * message.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppDetailResponse extends BaseHttpResponse {

    @SerializedName("data")
    private AppDetailRoot root;

    public AppDetailRoot getRoot() {
        return root;
    }

    public void setRoot(AppDetailRoot root) {
        this.root = root;
    }

    /**
     * Reads the inherited code and message fields directly, so the output shows the server status
     * even when root is null.
     */
    @Override
    public String toString() {
        return "AppDetailResponse{" +
                "root=" + root +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
