/*
 * Fetches download details for one app from the server. getAppDownloadInfo builds a GET request on
 * the app-download path with the app's keyword and type, parses the reply as
 * AppDownloadInfoResponse, passes it through RxSchedulers.io2main() and then bizTransformer(), and
 * unwraps the download info. The RequestFactory it uses is filled by Dagger injection in the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDownloadInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadInfoService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 应用下载信息获取
 */
public class AppDownloadInfoRepository extends RxTransformers implements AppDownloadInfoService {
    /**
     * Used for the single network call; it stays null until the constructor's inject call runs.
     */
    @Inject
    RequestFactory requester;

    public AppDownloadInfoRepository() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<AppDownloadInfo> getAppDownloadInfo(final AppInfo appInfo) {
        // appInfo must be non-null, because its keyword and type are read here while the request
        // is built, before anything subscribes.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.NavUrls.downAppPath))
                .get()
                .addParameter("kw", appInfo.getKeyword())
                .addParameter("type", appInfo.getType())
                .observable(AppDownloadInfoResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(appDownloadInfoResponse -> {
                    // Assumes getData() is non-null; the unwrapped download info is the value
                    // subscribers receive.
                    return appDownloadInfoResponse.getData().getDownloadInfo();
                });

    }
}
