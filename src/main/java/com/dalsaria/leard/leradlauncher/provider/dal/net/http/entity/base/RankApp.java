/*
 * Base class for ranked app entries that sort by install status. Each status is computed on every
 * call through AppInstallUtil from the subclass's package name and version code.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;

import java.io.Serializable;

public abstract class RankApp implements Serializable, Comparable<RankApp> , IBaseRankApp{
    public enum AppStatus {
        notInstalled, update, installed, unknown
    }
    public AppStatus getAppStatus() {
        // Ignores the appStatus field and queries again on every call, so setAppStatus changes
        // neither this result nor the sort order.
        return AppInstallUtil.getAppStatus(getPackageName(),getVersionCode());
    }

    public void setAppStatus(AppStatus appStatus) {
        this.appStatus = appStatus;
    }
    /**
     * Only toString reads this field, so what it prints can differ from getAppStatus.
     */
    public AppStatus appStatus = AppStatus.unknown;
    @Override
    public String toString() {
        return "RankApp{" +
                "appStatus=" + appStatus +
                '}';
    }

    @Override
    public int compareTo(@NonNull RankApp anotherRankApp) {
        // Orders by enum declaration order: notInstalled, update, installed, then unknown. With
        // only four ordinals, the subtraction cannot overflow.
        return getAppStatus().ordinal() - anotherRankApp.getAppStatus().ordinal();
    }
}
