/*
 * Describes one installed app: package name, version code and name, update time, display name, a
 * launch count and whether the app was used after its last update. The icon is held as a Drawable
 * alongside these values and is the only field without the annotation the others carry. All state
 * is plain fields read and written through getters and setters, with no derived values.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.graphics.drawable.Drawable;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * 自定义我的应用数据库对象
 */
@c_2
public class MineApp implements Serializable {
    public final static String SYSTEM_LAUNCHER = "rom.launcher.free.system.launcher";
    public final static String SIGNAL_SOURCE = "rom.launcher.free.signal.source";

    /**
     * 包名
     */
    @a_2(primaryKey = true)
    String packageName;

    /**
     * 版本号
     */
    @a_2
    Integer versionCode;

    /**
     * 版本名称
     */
    @a_2
    String versionName;

    /**
     * 程序更新时间
     */
    @a_2
    Long updateTime = 0L;

    /**
     * 图标
     */
    Drawable icon;

    /**
     * 应用名称
     */
    @a_2
    String appName;

    /**
     * isUsedAfterUpdate and launchCount are primitives, so unset values read as false and 0, never
     * null.
     */
    @a_2
    boolean isUsedAfterUpdate;

    /**
     * Nothing in this class increments the counter, so a caller must read it, add to it and set it
     * back.
     */
    @a_2
    int launchCount;

    public String getAppName() {
        return appName;
    }

    /**
     * Drawable does not implement Serializable, so an instance whose icon is not null cannot go
     * through Java serialization.
     */
    public Drawable getIcon() {
        return icon;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The field starts at 0L, so a new instance returns 0, but setUpdateTime(null) can still make
     * this return null.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isUsedAfterUpdate() {
        return isUsedAfterUpdate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The field keeps its "is" prefix while the setter drops it; both refer to the same boolean.
     */
    public void setUsedAfterUpdate(boolean usedAfterUpdate) {
        isUsedAfterUpdate = usedAfterUpdate;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // isUsedAfterUpdate and launchCount are not printed, and the icon appears through
        // Drawable's own toString.
        return "MineApp{" +
                "packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", updateTime=" + updateTime +
                ", icon=" + icon +
                ", appName='" + appName + '\'' +
                '}';
    }
}
