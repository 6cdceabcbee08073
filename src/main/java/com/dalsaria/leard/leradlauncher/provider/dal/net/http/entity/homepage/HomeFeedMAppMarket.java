/*
 * Describes one app entry in an app-market feed: display name, icon and image, package name and
 * version, score, jump target and extra data. SerializedName maps the short JSON keys packName,
 * vCode, vName and extra onto these fields. The class satisfies IBaseRankApp through
 * getPackageName and getVersionCode. Its natural order ranks entries by the install status that
 * AppInstallUtil reports for each package and version. Score and version code read as 0 when
 * absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseRankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class HomeFeedMAppMarket extends HomeFeedItem implements Comparable<HomeFeedMAppMarket>,IBaseRankApp {

    @SerializedName("extra")
    private AppExtra homeFeedAppExtra;
    private String icon;
    private String imgUrl;
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;
    private String name;
    @SerializedName("packName")
    private String packageName;
    private Integer score;
    /**
     * Gson can fill this field by reflection, but no accessor in this class reads or writes it.
     */
    private Integer type;
    @SerializedName("vCode")
    private Integer versionCode;
    @SerializedName("vName")
    private String versionName;

    public AppExtra getHomeFeedAppExtra() {
        return homeFeedAppExtra;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * A null score reads as 0, so code that displays or compares scores needs no null check.
     */
    public Integer getScore() {
        return score == null ? 0 : score;
    }

    @Override
    public Integer getVersionCode() {
        // The 0 fallback also applies to the other entry in compareTo, which reads its version
        // through this getter.
        return versionCode == null ? 0 : versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setHomeFeedAppExtra(AppExtra homeFeedAppExtra) {
        this.homeFeedAppExtra = homeFeedAppExtra;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "HomeFeedMAppMarket{" +
                "imgUrl='" + imgUrl + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", score=" + score +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull HomeFeedMAppMarket o) {
        // Subtracts the ordinals of the two install statuses, so statuses declared earlier in
        // their enum sort first. For example, ordinals 0 and 2 give -2. Ordinals are small and
        // non-negative, so the subtraction cannot overflow. Status is looked up on every
        // comparison, so the order reflects install state at the moment of sorting.
        return AppInstallUtil.getAppStatus(packageName,versionCode).ordinal()
                - AppInstallUtil.getAppStatus(o.getPackageName(),o.getVersionCode()).ordinal();
    }
}
