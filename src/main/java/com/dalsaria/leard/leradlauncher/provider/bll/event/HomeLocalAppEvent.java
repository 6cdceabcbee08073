/*
 * Serializable event wrapping one HomeLocalApp, stored exactly as passed to the constructor and
 * replaceable through setApp.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

import java.io.Serializable;

public class HomeLocalAppEvent implements Serializable {

    private HomeLocalApp app;

    public HomeLocalAppEvent(HomeLocalApp app) {
        this.app = app;
    }

    public HomeLocalApp getApp() {
        return app;
    }

    public void setApp(HomeLocalApp app) {
        this.app = app;
    }


}
