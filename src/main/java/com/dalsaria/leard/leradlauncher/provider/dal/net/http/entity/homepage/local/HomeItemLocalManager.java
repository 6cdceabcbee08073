/*
 * A home-page local item that carries a list of locally stored app records. The list is null until
 * it is set, and the getter returns the same reference it was given.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

import java.util.List;

public class HomeItemLocalManager extends HomeItemLocal {
    private List<HomeLocalApp> appList;

    public List<HomeLocalApp> getAppList() {
        return appList;
    }

    public void setAppList(List<HomeLocalApp> appList) {
        this.appList = appList;
    }

    @Override
    public String toString() {
        return "HomeItemLocalManager{" +
                "appList=" + appList +
                '}';
    }
}
