/*
 * Extends AppDownloadManager with Observable-returning versions of its install, upgrade, open,
 * uninstall, save and remove calls, plus prepareDownload. This lets callers compose these steps in
 * RxJava chains.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

import io.reactivex.Observable;

import java.util.List;

public interface AppDownloadService extends AppDownloadManager {
    Observable<AppDownloadComb> prepareDownload(Context context, AppDownloadComb appDownloadComb);
    /**
     * These four calls return a raw Observable type, so subscribers receive untyped items and need
     * casts to use any emitted value.
     */
    Observable queueInstallFile(Context context, String id, String filePath, boolean autoInstall);
    Observable queueUpgradeApp(Context context, String packageName, boolean silent);
    Observable uninstall(Context context, String packageName, boolean silent);
    Observable queueOpenApp(Context context, String packageName);

    Observable<Boolean> queueDownloads(Context context, List<AppDownloadComb> combs);
    Observable<Boolean> queueRemoveDownload(AppDownloadComb comb);
}
