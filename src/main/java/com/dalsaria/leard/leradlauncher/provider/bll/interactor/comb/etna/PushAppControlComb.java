/*
 * Serializable holder pairing a push control event with the AppDownloadComb for the app it
 * targets; both fields start null and are filled through setters.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.AppControlEvent;

import java.io.Serializable;

/**
 * @Description: push操控app的封装
 */
public class PushAppControlComb implements Serializable {

    /**
     * Package-private, so code in the same package can set these without the setters.
     */
    AppDownloadComb downloadComb;
    AppControlEvent appControlEvent;

    public AppControlEvent getAppControlEvent() {
        return appControlEvent;
    }

    public AppDownloadComb getDownloadComb() {
        return downloadComb;
    }

    public void setAppControlEvent(AppControlEvent appControlEvent) {
        this.appControlEvent = appControlEvent;
    }

    public void setDownloadComb(AppDownloadComb downloadComb) {
        this.downloadComb = downloadComb;
    }

    /**
     * Both fields print through their own toString, and a null field appears as null.
     */
    @Override
    public String toString() {
        return "PushAppControlComb{" +
                "downloadComb=" + downloadComb +
                ", appControlEvent=" + appControlEvent +
                '}';
    }
}
