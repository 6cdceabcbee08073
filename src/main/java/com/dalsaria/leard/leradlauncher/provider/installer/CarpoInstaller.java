/*
 * Declares the installer operations the launcher calls: queueing upgrades, installs and
 * uninstalls, querying package state with a cache flag, and opening a package. CarpoInstallerImpl
 * implements it by forwarding to the installer manager.
 */
package com.dalsaria.leard.leradlauncher.provider.installer;

import android.content.Context;

import java.util.List;

/**
 * carpo请求以及获取对应状态
 */
public interface CarpoInstaller {

    void upgrade(Context context, String packageName, String downloadUrl, boolean carpoHttps);

    void uninstall(Context context, String taskId, String packageName, boolean isSilence);

    void install(Context context, String taskId, String filePath, boolean isSilence);

    void installAll(Context context, List<String> downloadUrl, boolean carpoHttps);

    boolean isInstalled(String packageName, boolean disableCache);

    boolean isRunning(String packageName, boolean disableCache);

    void open(Context context, String packageName);
}
