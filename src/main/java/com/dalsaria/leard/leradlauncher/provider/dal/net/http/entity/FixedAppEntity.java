/*
 * Wraps the list of FixedApp entries in a JSON response, which Gson fills from the list key.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FixedAppEntity implements Serializable {
    /**
     * Stays null when the JSON lacks the list key, while an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    private List<FixedApp> fixedApps;

    public List<FixedApp> getFixedApps() {
        return fixedApps;
    }

    public void setFixedApps(List<FixedApp> fixedApps) {
        this.fixedApps = fixedApps;
    }

    @Override
    public String toString() {
        return "FixedAppEntity{" +
                "fixedApps=" + fixedApps +
                '}';
    }
}
