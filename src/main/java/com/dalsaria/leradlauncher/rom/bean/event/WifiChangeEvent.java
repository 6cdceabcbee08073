/*
 * Serializable event built from an action string and a nullable Integer error code, plus an
 * optional NetworkInfo. The two-argument constructor leaves info null. There are no setters, so
 * all three values are fixed at construction.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import android.net.NetworkInfo;

import java.io.Serializable;

public class WifiChangeEvent implements Serializable {
    private String action;
    private Integer errorCode;
    private NetworkInfo info;

    public WifiChangeEvent(String action, Integer errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    public String getAction() {
        return action;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public NetworkInfo getInfo() {
        return info;
    }

    public WifiChangeEvent(String action, Integer errorCode, NetworkInfo info) {
        this.action = action;
        this.errorCode = errorCode;
        this.info = info;
    }
}
