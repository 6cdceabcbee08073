/*
 * Holds one server timestamp that Gson reads from the JSON key "timestamp". The value is kept
 * boxed, so the getter returns null when the key is absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentTime implements Serializable{
    @SerializedName("timestamp")
    private Long currentTimeSecond;

    public Long getCurrentTimeSecond() {
        return currentTimeSecond;
    }

    public void setCurrentTimeSecond(Long currentTimeSecond) {
        this.currentTimeSecond = currentTimeSecond;
    }
}
