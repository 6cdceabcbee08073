/*
 * Links download tasks and the package installer for apps. createAppDownload builds an
 * AppDownloadComb from a stored or newly built download entity plus the installer's current
 * status. resolveAppDownload then reads the comb's appStatus and either opens the app or steps its
 * download task, so the comb must carry an entity for any download action to happen. The download
 * controller and installer are injected in the constructor and shared by all methods; install,
 * uninstall, upgrade and open all delegate to the installer.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.Context;

import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppDownloadOperator extends RxTransformers implements AppDownloadManager {

    /**
     * Finds, starts, pauses, resumes, cancels and batch-starts download tasks, each keyed by its
     * entity.
     */
    @Inject
    PhrikeDownloadController taskStore;
    @Inject
    AppDao appDao;
    /**
     * Reports install status and performs install, uninstall, upgrade and open.
     */
    @Inject
    CarpoInstallerImpl installer;
    @Inject
    RequestFactory requester;

    private static final String TAG = "AppDownloadOperator";

    public AppDownloadOperator() {
        getAppComponent().inject(this);
    }

    /**
     * 创建应用下载实体对象
     *
     * @param appId          id
     * @param downloadUrl    下载地址
     * @param downloadReUrl  redownload URL
     * @param downloadReUrl2 second redownload URL
     * @param totalLength    大小
     * @param md5            md5
     * @param packageName    包名
     * @param versionCode    安装版本号
     * @return 下载对象的状态信息
     */
    @Override
    public AppDownloadComb createAppDownload(Integer appId,
                                             String downloadUrl,
                                             String downloadReUrl,
                                             String downloadReUrl2,
                                             Long totalLength,
                                             String md5,
                                             String packageName,
                                             Integer versionCode) throws Exception {
        // 初始化对象
        AppDownloadComb comb = new AppDownloadComb(packageName, versionCode);
        // 获取当前状态的数据
        String id = AppDownloadComb.PhrikeAppEntityCreator.DOWNLOAD_TASK_ID_CREATOR(appId, md5);
        // The task id is built from appId and md5. An existing task with that id is reused
        // with its stored state; otherwise a new entity is built from the arguments.
        PhrikeAppEntity appEntity = taskStore.findTask(id);
        if (appEntity != null) {
            comb.setAppEntity(appEntity);
        } else {
            comb.setAppEntity(AppDownloadComb.PhrikeAppEntityCreator.builder(appId, downloadUrl,
                    downloadReUrl, downloadReUrl2, totalLength, md5, packageName, versionCode));
        }
        // 获取应用的安装状态，进行设置对于安装的状态
        EmInstallerTaskStatus status = installer.getStatus(packageName, true);
        // Only two installer states set a flag: STARTING marks the comb as installing and IDLE
        // marks it as waiting to install. Any other status leaves both flags as the comb was
        // constructed.
        if (status == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            comb.setInstalling(true);
        } else if (status == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE) {
            comb.setInstallWaiting(true);
        }
        return comb;
    }

    /**
     * 移除下载任务
     *
     * @param comb comb
     */
    @Override
    public void removeDownload(AppDownloadComb comb) {
        // A comb without an entity has no task to cancel, so removal is a no-op.
        if (comb.getAppEntity() == null) {
            return;
        }
        // Only DownloadException from cancel is swallowed, so that failure still returns normally
        // to the caller; any other exception thrown by cancel propagates.
        try {
            taskStore.cancel(comb.getAppEntity());
        } catch (DownloadException ignored) {
        }
    }

    /**
     * 卸载应用
     *
     * @param packageName 包名
     */
    @Override
    public void uninstallApp(Context context, String packageName, boolean silent) {
        // Calls installer.uninstall with the MD5 of the package name as the task id, passing
        // silent through.
        installer.uninstall(context, DigestUtil.md5(packageName), packageName, silent);
    }

    /**
     * 处理下载/安装
     *
     * @param comb 下载 combine
     */
    @Override
    public AppDownloadComb resolveAppDownload(Context context, AppDownloadComb comb) throws Exception {
        String s = getClass().getName() + "------autoNetAppOperate-------" + comb.appStatus;

        // appStatus must be non-null, because switching on a null enum throws
        // NullPointerException. installed opens the app. update and notInstalled step the download
        // task with isUpdate true or false. Any other value does nothing, and the same comb is
        // returned in every case.
        switch (comb.appStatus) {
            case installed:
                openApp(context, comb.getPackageName());
                break;
            case update:
                autoOperateDownloadTask(context, comb, true);
                break;
            case notInstalled:
                autoOperateDownloadTask(context, comb, false);
                break;
        }
        return comb;
    }

    /**
     * 存储多个APP的下载信息
     *
     * @param combs list combs
     * @throws Exception Exception
     */
    @Override
    public void saveDownloads(Context context, List<AppDownloadComb> combs) throws Exception {
        // Returns early when CollectionHelper reports no combs, so downloadAll is not called for
        // an empty input.
        if (CollectionHelper.isEmpty(combs)) {
            return;
        }
        List<PhrikeAppEntity> appEntities = new ArrayList<>();
        // Combs with no entity are skipped; if every comb lacks one, downloadAll still runs with
        // an empty list.
        CollectionHelper.forEach(combs, elm -> {
            if (elm.getAppEntity() != null) {
                appEntities.add(elm.getAppEntity());
            }
        });
        taskStore.downloadAll(appEntities);
    }

    /**
     * Treats each call as one press on the app's download control, with the entity's current
     * status choosing the next step. For example, a downloading task is paused by one call; once
     * its entity reports paused, the next call resumes it.
     */
    private AppDownloadComb autoOperateDownloadTask(Context context, AppDownloadComb comb, final boolean isUpdate) throws Exception {
        PhrikeAppEntity appEntity = comb.getAppEntity();
        // With no entity there is no task to act on, so the comb is returned unchanged.
        if (appEntity == null) {
            return comb;
        }

        // idle starts a download with isUpdate passed through; waiting, resumed and downloading
        // all pause; paused resumes. completed installs the downloaded file under the entity's id
        // with autoInstall true. Statuses not listed do nothing.
        switch (appEntity.getStatus()) {
            case idle:
                taskStore.download(appEntity, isUpdate);
                break;
            case waiting:
            case resumed:
            case downloading:
                taskStore.pause(appEntity);
                break;
            case paused:
                taskStore.resume(appEntity);
                break;
            case completed:
                installFile(context, appEntity.getId(), appEntity.getFilePath(), true);
                break;
        }
        return comb;
    }

    /**
     * 安装下载完成的文件
     */
    @Override
    public void installFile(Context context, String id, String filePath, boolean autoInstall) {
        // When TextFormatUtil reports the id empty, the MD5 of filePath becomes the installer task
        // id, so the same path always maps to the same id. For example, a file at /data/x.apk with
        // no id installs under md5("/data/x.apk").
        installer.install(context, TextFormatUtil.isEmpty(id) ? DigestUtil.md5(filePath) : id, filePath, autoInstall);
    }

    /**
     * 升级应用
     *
     * @param packageName 包名
     * @param silent      true/false
     */
    @Override
    public void upgradeApp(Context context, String packageName, boolean silent) {
        // Calls installer.upgrade with the MD5 of the package name as the task id, passing silent
        // through.
        installer.upgrade(context, DigestUtil.md5(packageName), packageName, silent);
    }

    /**
     * 打开应用
     */
    @Override
    public void openApp(Context context, String packName) {
        // Opens the package by name through the installer; no download state is touched.
        installer.open(context, packName);
    }
}
