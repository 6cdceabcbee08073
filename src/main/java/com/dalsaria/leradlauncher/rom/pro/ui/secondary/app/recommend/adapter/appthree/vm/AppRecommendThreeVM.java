/*
 * Wraps an AppRecommendThree model and settles its tag text and color in the constructor. The
 * install check here yields only the update tag. A missing package, a version code of -1, or an
 * installed version at or above the model's all leave the tag null. The tag and color from the
 * model's AppExtra are then used, or an empty tag when there is none.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appthree.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppRecommendThreeVM extends VM<AppRecommendThree> {

    private String tagStr;
    private int tagColor;

    public AppRecommendThreeVM(@NonNull AppRecommendThree model) {
        super(model);
        // Example: model versionCode 12 against installed 10 gives the update tag and the
        // R.color.FF2FA0E3 color; model 10 against installed 10 gives null, so the else branch
        // loads the AppExtra tag.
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
     * Tag derived from the installed package: update when a newer version exists, otherwise null.
     */
    private String buildInstallTag() {
        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(getModel().getPackageName());
        if (packageInfo == null) {
            return null;
        }
        int installVersionCode = packageInfo.versionCode;
        if (installVersionCode == -1) {
            return null;
        }
        if (getModel().getVersionCode() > installVersionCode) {
            return "更新";
        }
        // An installed version equal to or newer than the model's ends here with null rather than
        // a tag of its own.
        return null;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String loadExtraTag() {
        // Only computes while tagStr is null, so after construction later calls return the stored
        // tag; an empty tag leaves tagColor at its default 0.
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
