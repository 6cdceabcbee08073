/*
 * Derives one display state for an app entry from two inputs: the install status looked up at
 * construction, and the attached download task entity plus local install flags. Each setter that
 * changes an input calls callAppStatusChanged, which decides by install status first and falls
 * through to callAppDownloadStatus only when no install step is active. The result, with an
 * optional override text, is read back through getAppStatusStr. A nested helper builds download
 * entities whose task id comes from the app id and md5.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;

import java.io.Serializable;

/**
 * @Description: 包含下载信息的app comb
 */
public class AppDownloadComb extends RankApp implements Serializable, IAppStatus {

    /**
     * Looks up install status for this package and version, then derives the state once; appEntity
     * is still null and the flags false, so a not-installed or update app keeps IDEL until an
     * entity is set.
     */
    public AppDownloadComb(String packageName, int versionCode) {
        this.appStatus = AppInstallUtil.getAppStatus(packageName, Integer.valueOf(versionCode));
        callAppStatusChanged();
    }

    /**
     * Download task entity; while it is null, the package name and version code getters return
     * null and progress returns 0.
     */
    PhrikeAppEntity appEntity;
    EmAppStatusType emAppStatusType = EmAppStatusType.IDEL;
    boolean isInstalling;
    boolean isUninstalling;
    private boolean isInstallWaiting;
    /**
     * Override text for the status label, such as a progress percentage; transient, so Java
     * serialization skips it.
     */
    private transient String emAppStatusText;

    /**
     * Maps the download task status to a display state; a null entity leaves the current state
     * untouched.
     */
    private void callAppDownloadStatus(PhrikeAppEntity entity) {
        if (entity == null) return;
        switch (entity.getStatus()) {
            case error:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_ERROR);
                break;
            case idle:
                // An idle task for an app that has an update shows the update state rather than
                // the plain download state.
                if (appStatus == AppStatus.update) {
                    setEmAppStatusType(EmAppStatusType.INSTALLED_UPDATE);
                } else {
                    setEmAppStatusType(EmAppStatusType.DOWNLOAD_IDEL);
                }
                break;
            case waiting:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_WAITING);
                break;
            case cancelled:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_CANCELLED);
                break;
            case start:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_START);
                break;
            case paused:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_PAUSED);
                break;
            case pauseding:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_PAUSING);
                break;
            case resumed:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_RESUMED);
                break;
            case connecting:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_CONNECTING);
                break;
            case completed:
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_COMPLETED);
                break;
            // With the format "%.2f%s", a progress of 42.5 gives the text "42.50%".
            case downloading:
                // status text carries the formatted progress percentage
                setEmAppStatusType(EmAppStatusType.DOWNLOAD_DOWNLOADING,
                        String.format(downloadProgressFormat(), entity.getDownloadProgress(), "%"));
                break;
            // Any status not listed above shows UNKNOW.
            default:
                setEmAppStatusType(EmAppStatusType.UNKNOW);

        }

    }

    /**
     * Active install, waiting or uninstall flags take priority over the download state, checked in
     * the order written.
     */
    private void callAppStatusChanged() {
        switch (appStatus) {
            // For an app not on the device, installing outranks waiting, and only with neither set
            // does the download task decide.
            case notInstalled:
                if (isInstalling) {
                    setEmAppStatusType(EmAppStatusType.INSTALLING);
                } else if (isInstallWaiting) {
                    setEmAppStatusType(EmAppStatusType.INSTALL_WAITING);
                } else {
                    callAppDownloadStatus(appEntity);
                }
                break;
            // An installed app shows run unless an uninstall is in progress; the download state is
            // ignored here.
            case installed:
                if (isUninstalling) {
                    setEmAppStatusType(EmAppStatusType.UNINSTALLING);
                } else {
                    setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                }
                break;
            // Follows the not-installed order but also checks the uninstall flag before falling
            // back to the download task.
            case update:
                if (isInstalling) {
                    setEmAppStatusType(EmAppStatusType.INSTALLING);
                } else if (isInstallWaiting) {
                    setEmAppStatusType(EmAppStatusType.INSTALL_WAITING);
                } else if (isUninstalling) {
                    setEmAppStatusType(EmAppStatusType.UNINSTALLING);
                } else {
                    callAppDownloadStatus(appEntity);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Stores the entity and rederives the state, so a new download status shows at once.
     */
    public void setAppEntity(PhrikeAppEntity appEntity) {
        this.appEntity = appEntity;
        callAppStatusChanged();
    }

    public void setInstalling(boolean installing) {
        isInstalling = installing;
        callAppStatusChanged();
    }

    public void setUninstalling(boolean uninstalling) {
    }

    public void setInstallWaiting(boolean installWaiting) {
        isInstallWaiting = installWaiting;
        callAppStatusChanged();
    }

    public EmAppStatusType getEmAppStatusType() {
        return emAppStatusType;
    }

    /**
     * Clears any override text, so getAppStatusStr falls back to the enum label.
     */
    public void setEmAppStatusType(EmAppStatusType emAppStatusType) {
        this.emAppStatusType = emAppStatusType;
        this.emAppStatusText = null;
    }

    public void setEmAppStatusType(EmAppStatusType emAppStatusType, String s) {
        this.emAppStatusType = emAppStatusType;
        this.emAppStatusText = s;
    }

    public PhrikeAppEntity getAppEntity() {
        return appEntity;
    }

    @Override
    public String toString() {
        return "AppDownloadComb{" +
                "appEntity=" + appEntity +
                ", emAppStatusType=" + emAppStatusType +
                '}';
    }


    @Override
    public String getAppStatusStr() {
        // Prefers the override text: DOWNLOADING with text "42.50%" shows the percentage, and a
        // later one-argument set shows the plain label again.
        return emAppStatusText != null ? emAppStatusText : emAppStatusType.text;
    }

    @Override
    public String downloadProgressFormat() {
        // Two slots: the progress with two decimals, then a literal suffix passed in as an
        // argument.
        return "%.2f%s";
    }

    @Override
    public String getPackageName() {
        return appEntity == null ? null : appEntity.getPackageName();
    }

    @Override
    public Integer getVersionCode() {
        return appEntity == null ? null : appEntity.getVersionCode();
    }

    public int getDownloadProgress() {
        // A null entity or null progress yields 0; otherwise the fraction is dropped, so 42.9
        // becomes 42.
        return appEntity == null ? 0 : (int) (appEntity.getDownloadProgress() == null ? 0 : appEntity.getDownloadProgress());
    }

    /**
     * Static helpers that build PhrikeAppEntity objects whose task id is derived from the app id
     * and md5.
     */
    public static class PhrikeAppEntityCreator {
        /**
         * Joins server id and md5 into one task id. For example, 7 and "ab12" give
         * "downloadTask_7_ab12". A null id appears as "null".
         */
        public static String DOWNLOAD_TASK_ID_CREATOR(Integer serverId, String md5) {
            return "downloadTask_" + serverId + "_" + md5;
        }

        /**
         * Same as the full builder, with extraInfo left null.
         */
        public static PhrikeAppEntity builder(
                Integer appId
                , String downloadUrl
                , String downloadReUrl
                , String downloadReUrl2
                , Long totalLength
                , String md5
                , String packageName
                , Integer versionCode
        ) {
            return builder(
                    appId
                    , downloadUrl
                    , downloadReUrl
                    , downloadReUrl2
                    , totalLength
                    , md5
                    , null
                    , packageName
                    , versionCode
            );
        }

        public static PhrikeAppEntity builder(
                Integer appId
                , String downloadUrl
                , String downloadReUrl
                , String downloadReUrl2
                , Long totalLength
                , String md5
                , String extraInfo
                , String packageName
                , Integer versionCode
        ) {
            // The task id depends only on appId and md5. The same pair always gives the
            // same id.
            String taskId = DOWNLOAD_TASK_ID_CREATOR(appId, md5);
            return new PhrikeAppEntity(
                    taskId
                    , downloadUrl
                    , downloadReUrl
                    , downloadReUrl2
                    , totalLength
                    , md5
                    , extraInfo
                    , packageName
                    , versionCode);
        }


    }
}
