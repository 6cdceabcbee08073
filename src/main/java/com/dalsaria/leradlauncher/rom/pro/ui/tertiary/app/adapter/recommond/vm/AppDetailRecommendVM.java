/*
 * Works out a tag label and color for one recommended app, all in the constructor.
 * computeInstallTag compares the recommended version code with the installed package's version
 * code, giving an update label or an installed label, each with a fixed app color. When the
 * package is not installed, getTag falls back to the tag and color carried in the model's
 * AppExtra, or to an empty string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppDetailRecommendVM extends VM<AppDetailRecommend> {

    private String tagStr;
    private int tagColor;

    public AppDetailRecommendVM(@NonNull AppDetailRecommend model) {
        super(model);
        tagStr = computeInstallTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FFB3B3B3);
        } else {
            // Only this branch reaches getTag with tagStr still null, so getTag fills it from
            // AppExtra; tagColor stays 0 when AppExtra has no tag.
            tagStr = getTag();
        }
    }

    private String computeInstallTag() {
        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(getModel().getRecommendPackageName());
        // A missing package or a version code of -1 yields null, which sends the constructor to
        // the AppExtra fallback.
        if (packageInfo == null) {
            return null;
        }
        int localVersionCode = packageInfo.versionCode;
        if (localVersionCode == -1) {
            return null;
        }
        // A strictly higher remote code means an update: remote 12 against local 10 gives the
        // update label, while remote 10 against local 10 gives the installed one.
        boolean hasNewUpdate = getModel().getRecommendCode() > localVersionCode;
        return hasNewUpdate ? "更新" : "已安装";
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTag() {
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
            if (appExtra != null && appExtra.getTag() != null) {
                tagStr = appExtra.getTag();
                tagColor = ColorParser.parseColor(appExtra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
