/*
 * Single instance that turns an app request into a download. downloadApp shows a download dialog
 * for the package, asks the injected AppDownloadInfoService for download info, and maps that
 * through combFactory into an AppDownloadComb. The comb is then handed to
 * combFactory.resolveAppDownload. On error it removes the dialog and shows a toast. launchPackage
 * and operateApp only build the AppInfo and then call downloadApp.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadInfoService;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity.DownloadDialogLauncher;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AppDownloadManager {
    @Inject
    com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager combFactory;
    @Inject
    AppDownloadInfoService appInfoInteractor;

    /**
     * The holder class is initialized on the first getInstance(), so the instance and its
     * injection are created at that moment, once per class loader.
     */
    private static class SingletonHolder {
        private static AppDownloadManager instance = new AppDownloadManager();
    }

    public static AppDownloadManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Fields are injected from the application component, so RalrerixApplication.instance must exist
     * before the first getInstance().
     */
    private AppDownloadManager() {
        RalrerixApplication.instance.launcherComponent.inject(this);
        Log.d("AppDownloadManager", "AppDownloadManager");
    }



    /**
     * The callbacks capture context and use it for resolveAppDownload and the error toast, so it
     * stays referenced until the stream ends.
     */
    public void downloadApp(final Context context, AppInfo appInfo, JumpConfig jumpConfig) {
        final String packageName = appInfo.getPackageName();

        // The dialog opens before the request, which is why the error path removes it again by the
        // same package name.
        DownloadDialogLauncher.getInstance().launch(packageName, jumpConfig);
        appInfoInteractor.getAppDownloadInfo(appInfo)
                .map(new Function<AppDownloadInfo, AppDownloadComb>() {
                    @Override
                    public AppDownloadComb apply(AppDownloadInfo appDownloadInfo) throws Exception {
                        // RxJava 2 treats a null mapper result as an error, so the null branch
                        // ends in onErrorCompat.
                        AppDownloadComb appDownloadComb = appDownloadInfo != null
                                ? combFactory.createAppDownload(
                                appDownloadInfo.getAppid(),
                                appDownloadInfo.getDownloadUrl(),
                                appDownloadInfo.getDownloadReUrl(),
                                appDownloadInfo.getDownloadReUrl2(),
                                appDownloadInfo.getContentLength(),
                                appDownloadInfo.getDownloadMd5(),
                                appDownloadInfo.getPackageName(),
                                appDownloadInfo.getVersionCode()
                        )
                                : null;

                        return appDownloadComb;
                    }
                })
                .doOnNext(new Consumer<AppDownloadComb>() {
                    @Override
                    public void accept(AppDownloadComb appDownloadComb) throws Exception {
                        // The comb is used only in this side effect; onNextCompat below does
                        // nothing with it.
                        combFactory.resolveAppDownload(context, appDownloadComb);
                    }
                })
                .compose(RxSchedulers.observableTransformer())
                .subscribe(new SimpleObserver<AppDownloadComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {

                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // Closes the dialog opened at the start, so a failed request does not
                        // leave it showing.
                        DownloadDialogLauncher.getInstance().remove(packageName);
                        Toast.makeText(context, "找不到可打开的应用", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNextCompat(AppDownloadComb appDownloadComb) {

                    }
                });
    }


    public void launchPackage(Context context, String pkg) {
        // Wraps the bare package in an AppInfo and downloads it with no JumpConfig.
        AppInfo appInfo = new AppInfo(pkg, "package");
        appInfo.setPackageName(pkg);
        downloadApp(context, appInfo, null);
    }



    /**
     * jumpConfig must hold an AppInfo or a RouterInfo param; with neither, downloadApp receives a
     * null AppInfo. A non-null param must be a RouterInfo, or the cast throws ClassCastException.
     */
    public void operateApp(Context context, JumpConfig jumpConfig) {
        AppInfo appInfo = jumpConfig.getAppInfo();
        RouterInfo routerInfo = jumpConfig.getParam() != null ? (RouterInfo) jumpConfig.getParam() : null;

        if (appInfo == null && routerInfo != null) {
            String packages = routerInfo.getPackageName();
            appInfo = new AppInfo(packages, "package");
        }

        // When a RouterInfo is present, its package name replaces the AppInfo's own.
        if (routerInfo != null) {
            appInfo.setPackageName(routerInfo.getPackageName());
        }

        downloadApp(context, appInfo, jumpConfig);
    }
}
