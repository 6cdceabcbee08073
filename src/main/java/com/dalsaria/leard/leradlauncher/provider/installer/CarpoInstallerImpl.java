/*
 * Forwards each CarpoInstaller call to the shared InstallerManager and writes a statistics record
 * after uninstall and open. One instance exists through the holder idiom, and InstallerModule
 * hands out that same instance. Work-starting calls either enqueue and then start the next task,
 * or call a start method directly. Boolean queries return false when no manager is held.
 */
package com.dalsaria.leard.leradlauncher.provider.installer;

import android.content.Context;

import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.InstallerListener;
import com.dalsaria.carpo.paulwalker.InstallerManager;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;

import java.util.List;

/**
 * Carpo接口
 */
public class CarpoInstallerImpl implements CarpoInstaller {

    /**
     * Read once when the singleton is created. Each interface method checks it for null and then
     * returns early, or returns false.
     */
    InstallerManager carpoClient = InstallerManager.getInstance();

    private CarpoInstallerImpl() {
    }

    public static CarpoInstallerImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setListener(InstallerListener listener) {
        carpoClient.setListener(listener);
    }

    @Override
    public void upgrade(Context activity, String packageName, String downloadUrl, boolean carpoHttps) {
        if (carpoClient == null) return;
        // The start call is chained right after the enqueue, so every upgrade request also starts
        // the next queued uninstall task.
        carpoClient.enqueueUninstall(activity, packageName, downloadUrl, carpoHttps).startNextUninstall();
    }

    @Override
    public void uninstall(Context activity, String taskId, String packageName, boolean isSilence) {
        if (carpoClient == null) return;
        carpoClient.startUninstall(activity, taskId, packageName, isSilence);
        // Recorded as soon as startUninstall returns, keyed by packageName and then taskId.
        AlpsStatisticsHelper.getInstance().recordDownloadInstall("uninstalling", packageName, taskId);
    }

    @Override
    public void install(Context activity, String taskId, String filePath, boolean isSilence) {
        if (carpoClient == null) return;
        carpoClient.enqueueInstall(activity, taskId, filePath, isSilence).startNextInstall();
    }

    @Override
    public void installAll(Context activity, List<String> packageNameList, boolean carpoHttps) {
        if (carpoClient == null) return;
        // The whole list is queued in one call before starting, so even an empty list still
        // reaches startNextUninstall.
        carpoClient.enqueueUninstallList(activity, packageNameList, carpoHttps).startNextUninstall();
    }

    @Override
    public boolean isInstalled(String packageName, boolean disableCarpoCache) {
        if (carpoClient == null) return false;
        return carpoClient.isTaskStarting(packageName, disableCarpoCache);

    }

    @Override
    public boolean isRunning(String packageName, boolean disableCarpoCache) {
        if (carpoClient == null) return false;
        return carpoClient.isPackageStarting(packageName, disableCarpoCache);

    }

    public EmInstallerTaskStatus getStatus(String packageName, boolean disableCarpoCache) {
        return carpoClient.getTaskStatus(packageName, disableCarpoCache);

    }

    @Override
    public void open(Context activity, String packageName) {
        if (carpoClient == null) return;
        // The record is written unconditionally once the launch call returns, with no task id.
        carpoClient.launchAppIfInstalled(activity, packageName);
        AlpsStatisticsHelper.getInstance().recordDownloadInstall("open", packageName, null);
    }

    /**
     * The JVM initializes this nested class on first access, so INSTANCE is created during the
     * first getInstance call, and only once across threads.
     */
    private static class SingletonHolder {
        static CarpoInstallerImpl INSTANCE = new CarpoInstallerImpl();
    }
}
