/*
 * Serializable pair of an auth id and a login URL, with getters, setters and a toString that
 * prints both in single quotes. Neither field is validated, so either may be null.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class LoginQrEntity implements Serializable {

    private String authid;
    private String loginUrl;

    public String getAuthid() {
        return authid;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    @Override
    public String toString() {
        return "LoginQrEntity{" +
                "authid='" + authid + '\'' +
                ", loginUrl='" + loginUrl + '\'' +
                '}';
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }
}
