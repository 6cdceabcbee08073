/*
 * Describes one app entry: name, version data, package name, icon, a shown flag, a rank and a
 * removable flag. Two entries count as the same app when their non-null package names match, so
 * hash sets keep one entry per package name, while sorting goes by rank in ascending order.
 * resetData overwrites one entry from another in place, so a held reference picks up the new data
 * without being replaced.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model.home;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;

import java.io.Serializable;

public class HomeLocalApp implements Serializable, Comparable<HomeLocalApp> {

    String appName;

    String versionName;

    String packageName;

    Integer versionCode;

    /**
     * The annotation sets both serialize and deserialize to false for the icon, the only field in
     * this class marked this way.
     */
    @SerializeOption(deserialize = false, serialize = false)
    Drawable icon;

    boolean isShow;

    private int rank;

    /**
     * Starts true and is the one field resetData does not copy, so a removable flag set on this
     * object survives a reset.
     */
    private boolean removeAble = true;

    /**
     * An entry with a null package name equals nothing, not even itself or another entry with a
     * null package name; hashCode gives 0 for it.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof HomeLocalApp && packageName != null && packageName.equals(((HomeLocalApp) obj).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRank() {
        return rank;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isRemoveAble() {
        return removeAble;
    }

    public boolean isShow() {
        return isShow;
    }

    public void resetData(HomeLocalApp newData) {
        if (newData == null) return;
        this.appName  = newData.appName;
        this.versionName  = newData.versionName;
        this.packageName  = newData.packageName;
        this.versionCode  = newData.versionCode;
        this.icon  = newData.icon;
        this.isShow  = newData.isShow;
        this.rank  = newData.rank;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRemoveAble(boolean removeAble) {
        this.removeAble = removeAble;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "HomeLocalApp{" +
                "appName='" + appName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", icon=" + icon +
                ", isShow=" + isShow +
                '}';
    }

    /**
     * Negative when this rank is lower, so ascending sorts put lower ranks first: ranks 2 and 5
     * give 2 - 5 = -3, placing rank 2 ahead.
     */
    @Override
    public int compareTo(@NonNull HomeLocalApp homeLocalApp) {
        return this.rank - homeLocalApp.rank;
    }
}
