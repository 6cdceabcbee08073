/*
 * Wraps an AppRecommendTopic model and fixes its tag text and color at construction. An installed
 * package with an older version code than the model's gets the update tag, and any other installed
 * version gets the installed tag. When the package is absent or reports -1, the tag and color come
 * from the model's AppExtra, and an empty tag is used if it has none.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.topic.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendTopic;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppRecommendTopicVM extends VM<AppRecommendTopic> {

    private String tagStr;
    private int tagColor;

    public AppRecommendTopicVM(@NonNull AppRecommendTopic model) {
        super(model);
        // Order matters: a null result from buildInstallTag is what sends the else branch to
        // loadExtraTag. Example: model 7 against installed 7 gives the installed tag with the
        // R.color.FFB3B3B3 color.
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
        // A version code of -1 is handled like a missing package, so the AppExtra tag applies.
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
        // Loads only while tagStr is still null, so every call after construction returns the
        // stored tag; with no AppExtra tag it stores an empty string and tagColor stays 0.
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
