/*
 * Wraps an AppRecommendSix model and settles its tag text and color once, in the constructor. The
 * installed package decides first: a newer model version gives the update tag, and an equal or
 * older one gives the installed tag. Only when no usable package is found does the tag and color
 * carried in the model's AppExtra apply, or an empty tag when it has none.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppRecommendSixVM extends VM<AppRecommendSix> {

    private String tagStr;
    private int tagColor;

    public AppRecommendSixVM(@NonNull AppRecommendSix model) {
        super(model);
        // buildInstallTag has to run before the branch below, because its null result is what lets
        // loadExtraTag fill in the tag. Example: model versionCode 12 against installed 10 gives
        // the update tag with the R.color.FF2FA0E3 color.
        tagStr = buildInstallTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FFB3B3B3);
        } else {
            tagStr = loadExtraTag();
        }
    }

    /**
     * Tag derived from the installed package: update, installed, or null when not installed.
     */
    private String buildInstallTag() {
        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int installVersionCode = packageInfo.versionCode;
        // A version code of -1 counts the same as a missing package.
        if (installVersionCode == -1) {
            return null;
        }
        if (getModel().getVersionCode() > installVersionCode) {
            return "更新";
        }
        return "已安装";
    }

    public int getTagColor() {
        return tagColor;
    }

    public String loadExtraTag() {
        // The null check makes this a one-time load, so later calls return the stored tag; with no
        // AppExtra or no tag it stores an empty string and tagColor keeps its default 0.
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
            if (appExtra == null || appExtra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = appExtra.getTag();
                tagColor = ColorParser.parseColor(appExtra.getTagColor());
            }
        }
        return tagStr;
    }
}
