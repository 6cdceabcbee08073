/*
 * Turns an AppInfo bean into its AppDownloadInfo, delivered through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;

import io.reactivex.Observable;

public interface AppDownloadInfoService {
    Observable<AppDownloadInfo> getAppDownloadInfo(AppInfo appInfo);
}
