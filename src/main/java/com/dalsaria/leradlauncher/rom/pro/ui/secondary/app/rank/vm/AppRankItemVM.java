/*
 * View model for one ranked app. When it is built, it compares the feed's version code with the
 * installed package to decide on an update tag and its colour. It also holds a display rank
 * string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppRankItemVM extends VM<AppRecommendSix> {

    private String tagStr;
    private int tagColor;

    private String rankStr;

    public AppRankItemVM(@NonNull AppRecommendSix model) {
        super(model);
        // The tag is computed once here, so installing or updating the app later does not change
        // it until a new view model is built.
        tagStr = resolveTag();
        // tagColor is set only together with the tag; without a tag it stays 0.
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        }
    }


    /**
     * Returns the tag only when the app is installed and the feed's versionCode is strictly
     * greater. For example, 12 against an installed 10 gives the tag, while 10 against 10, a
     * missing package or an installed code of -1 gives null.
     */
    private String resolveTag() {
        PackageInfo installedPackageInfo = AppPackageUtils.getPackageInfo(getModel().getPackageName());
        if (installedPackageInfo == null) {
            return null;
        }
        final int installedVersionCode = installedPackageInfo.versionCode;
        if (installedVersionCode == -1) {
            return null;
        }

        return getModel().getVersionCode() > installedVersionCode ? "更新" : null;
    }


    /**
     * A null rank becomes an empty string and 3 becomes "3"; getRankStr returns null until this is
     * called.
     */
    public void setRankStr(Integer rank) {
        if (rank == null) {
            rankStr = "";
            return;
        }
        rankStr = String.valueOf(rank);
    }

    public String getRankStr() {
        return rankStr;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagStr() {
        return tagStr;
    }
}
