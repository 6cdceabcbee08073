/*
 * Wraps each download, install, upgrade, open and uninstall request in a one-item Observable that
 * runs the matching AppDownloadOperator routine as a side effect. Every method goes through
 * justObserve, so the work runs on the scheduler that RxSchedulers.localTaskTransformer sets up,
 * and only after something subscribes. Calling a method without subscribing does nothing.
 * queueDownloads and queueRemoveDownload then replace the item with true, while the other methods
 * pass their input through unchanged.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AppDownloadImpl extends AppDownloadOperator implements AppDownloadService {

    @Override
    public Observable<AppDownloadComb> prepareDownload(Context context, AppDownloadComb comb) {
        // doOnNext passes the comb on unchanged, so the subscriber receives the same object that
        // resolveAppDownload was given.
        return justObserve(comb).doOnNext(new Consumer<AppDownloadComb>() {
            @Override
            public void accept(AppDownloadComb appDownloadComb) throws Exception {
                resolveAppDownload(context, comb);
            }
        });
    }

    @Override
    public Observable<Boolean> queueDownloads(Context context, List<AppDownloadComb> combList) {
        // If saveDownloads throws, the exception goes to the subscriber's onError and no true is
        // emitted.
        return justObserve(combList).doOnNext(new Consumer<List<AppDownloadComb>>() {
            @Override
            public void accept(List<AppDownloadComb> appDownloadCombs) throws Exception {
                saveDownloads(context, combList);
            }
        }).map(appDownloadCombList -> true);
    }

    @Override
    public Observable<Boolean> queueRemoveDownload(AppDownloadComb comb) {
        return justObserve(comb)
                .doOnNext(appDownloadComb -> removeDownload(comb))
                .map(appDownloadComb -> true);
    }

    @Override
    public Observable queueInstallFile(Context context, String id, String filePath, boolean autoInstall) {
        return justObserve(filePath)
                .doOnNext(s -> installFile(context, id, filePath, autoInstall));
    }

    @Override
    public Observable queueUpgradeApp(Context context, String packageName, boolean silent) {
        return justObserve(packageName)
                .doOnNext(s -> upgradeApp(context, packageName, silent));
    }

    @Override
    public Observable queueOpenApp(Context context, String packageName) {
        return justObserve(packageName)
                .doOnNext(s -> openApp(context, packageName));
    }

    @Override
    public Observable uninstall(Context context, String packageName, boolean silent) {
        return justObserve(packageName)
                .doOnNext(s -> uninstallApp(context, packageName, silent));
    }

    <T> Observable<T> justObserve(T value) {
        // The value is captured here, but the chain and its doOnNext side effect run once per
        // subscription, so subscribing twice repeats the operation.
        return Observable.just(value)
                .compose(RxSchedulers.localTaskTransformer());
    }
}
