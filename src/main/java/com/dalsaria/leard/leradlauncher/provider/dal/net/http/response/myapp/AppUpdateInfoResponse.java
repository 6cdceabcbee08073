package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.myapp;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp.AppUpdateInfo;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

import java.util.List;

/**
 * The updates the server knows for the asked packages; the JSON key is "data".
 */
public class AppUpdateInfoResponse extends BaseHttpResponse {

    private List<AppUpdateInfo> data;

    public List<AppUpdateInfo> getData() {
        return data;
    }

    public void setData(List<AppUpdateInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppUpdateInfoResponse{" +
                "data=" + data +
                '}';
    }
}
