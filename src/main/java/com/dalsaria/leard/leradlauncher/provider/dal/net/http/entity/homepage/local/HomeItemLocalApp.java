/*
 * A home-page local item that carries a single locally stored app record. It adds that record to
 * the base local item through a getter and a setter.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

/**
 * APP 标记
 */
public class HomeItemLocalApp extends HomeItemLocal {
    private HomeLocalApp homeLocalApp;

    public HomeLocalApp getHomeLocalApp() {
        return homeLocalApp;
    }

    public void setHomeLocalApp(HomeLocalApp homeLocalApp) {
        this.homeLocalApp = homeLocalApp;
    }

    @Override
    public String toString() {
        return "HomeItemLocalApp{" +
                "homeLocalApp=" + homeLocalApp +
                '}';
    }
}
