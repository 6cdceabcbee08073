/*
 * Declares synchronous download and package operations. It builds and resolves AppDownloadComb
 * records, saves or removes them, and installs, upgrades, opens or uninstalls packages.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

import java.util.List;

public interface AppDownloadManager {

    /**
     * appId, totalLength and versionCode are boxed types, so callers may pass null where a
     * primitive would not allow it.
     */
    AppDownloadComb createAppDownload(Integer appId, String downloadUrl, String downloadReUrl, String downloadReUrl2, Long totalLength, String md5, String packageName, Integer versionCode) throws Exception;
    /**
     * Takes and returns an AppDownloadComb, so it can be chained after createAppDownload. Like
     * createAppDownload and saveDownloads, it declares a checked Exception.
     */
    AppDownloadComb resolveAppDownload(Context context, AppDownloadComb appDownloadComb) throws Exception;
    void openApp(Context context, String packageName);
    void installFile(Context context, String id, String filePath, boolean autoInstall);
    void upgradeApp(Context context, String packageName, boolean silent);
    void saveDownloads(Context context, List<AppDownloadComb> combs) throws Exception;
    void removeDownload(AppDownloadComb comb);
    void uninstallApp(Context context, String packageName, boolean silent);

}
