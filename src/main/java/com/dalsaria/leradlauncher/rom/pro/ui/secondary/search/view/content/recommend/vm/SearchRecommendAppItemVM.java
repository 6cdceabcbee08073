/*
 * Works out a tag label and colour for a recommended app once, in the constructor. If the package
 * is installed with a usable versionCode, the label is the update tag or the installed tag, each
 * with a fixed colour. Otherwise the tag and colour come from the model's AppExtra, or the label
 * is empty.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommendAppItem;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class SearchRecommendAppItemVM extends VM<SearchRecommendAppItem> {

    private String tagStr;
    private int tagColor;

    public SearchRecommendAppItemVM(@NonNull SearchRecommendAppItem model) {
        super(model);
        tagStr = resolveTag();
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtil.getAppColor(R.color.FFB3B3B3);
        } else {
            // resolveTag returns null only in this branch, so loadExtraTag fills in the extra tag
            // here.
            tagStr = loadExtraTag();
        }
    }

    /**
     * Acts only while tagStr is null. After construction tagStr is never null, so later calls just
     * return the cached label. When there is no extra tag, the label is "" and tagColor stays 0.
     */
    public String loadExtraTag() {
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

    public int getTagColor() {
        return tagColor;
    }

    private String resolveTag() {
        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(getModel().getPackName());
        if (packageInfo == null)
            return null;
        int versionCode = packageInfo.versionCode;
        if (versionCode == -1)
            return null;
        // Compares the server's code with the installed versionCode: server 12 against installed
        // 10 gives the update tag, and 10 against 10 gives the installed tag.
        if (getModel().getCode() > versionCode) {
            return "更新";
        } else {
            return "已安装";
        }
    }
}
