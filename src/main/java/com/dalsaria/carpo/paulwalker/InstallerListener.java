package com.dalsaria.carpo.paulwalker;

import com.dalsaria.carpo.result.EmInstallerFailedType;

/**
 * 安装反馈监听器
 */
public interface InstallerListener {

    /**
     * 任务开始
     */
    void onTaskStart(String taskId, String packageName, boolean isInstall);

    /**
     * 任务安装成功
     */
    void onInstallSuccess(String taskId, String packageName, String filePath, boolean isUpdate);

    /**
     * 任务卸载成功
     */
    void onUninstallSuccess(String taskId, String packageName);

    /**
     * 任务安装失败
     */
    void onFailed(String taskId, String packageName, boolean isInstall, EmInstallerFailedType failedType, String errorReason);

    /**
     * 任务安装取消
     */
    void onCancelInstall(String taskId, String packageName);

    /**
     * 任务卸载取消
     */
    void onCancelUninstall(String taskId, String packageName);

    /**
     * 任务进入等待安装状态
     */
    void onTaskEnd(String taskId, String packageName, boolean isInstall);
}
