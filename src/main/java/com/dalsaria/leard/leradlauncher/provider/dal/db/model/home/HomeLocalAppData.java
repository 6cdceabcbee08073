/*
 * Wraps a HashSet of app entries that Gson reads and writes under the JSON key "data"; because the
 * set relies on HomeLocalApp.equals and hashCode, entries sharing a package name collapse to one.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashSet;

public class HomeLocalAppData implements Serializable {

    @SerializedName("data")
    private HashSet<HomeLocalApp> homeLocalApps;

    public HashSet<HomeLocalApp> getHomeLocalApps() {
        return homeLocalApps;
    }

    public void setHomeLocalApps(HashSet<HomeLocalApp> homeLocalApps) {
        this.homeLocalApps = homeLocalApps;
    }

    @Override
    public String toString() {
        return "HomeLocalAppData{" +
                "homeLocalApps=" + homeLocalApps +
                '}';
    }
}
