/*
 * Bundles three things an app detail screen uses for downloading: the app's base detail info, its
 * download info and its AppDownloadComb download state. The constructor fills all three at once,
 * and the setters let each be replaced later. Nothing is checked, so any field may be null if it
 * is passed that way.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBaseInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDownloadInfo;

import java.io.Serializable;

public class AppDetailDownloadInfoComb implements Serializable {
    private AppDetailBaseInfo appDetailBaseInfo;
    private AppDetailDownloadInfo downloadInfo;
    private AppDownloadComb appDownloadComb;

    /**
     * Arguments are stored as given, without copies or null checks, so the caller's objects are
     * shared with this holder.
     */
    public AppDetailDownloadInfoComb(AppDetailBaseInfo appDetailBaseInfo, AppDetailDownloadInfo downloadInfo, AppDownloadComb appDownloadComb) {
        this.appDetailBaseInfo = appDetailBaseInfo;
        this.downloadInfo = downloadInfo;
        this.appDownloadComb = appDownloadComb;
    }

    public AppDetailBaseInfo getAppDetailBaseInfo() {
        return appDetailBaseInfo;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }

    public AppDetailDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setAppDetailBaseInfo(AppDetailBaseInfo appDetailBaseInfo) {
        this.appDetailBaseInfo = appDetailBaseInfo;
    }

    public void setAppDownloadComb(AppDownloadComb appDownloadComb) {
        this.appDownloadComb = appDownloadComb;
    }

    public void setDownloadInfo(AppDetailDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
