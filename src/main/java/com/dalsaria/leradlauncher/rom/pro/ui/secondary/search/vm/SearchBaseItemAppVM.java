/*
 * Wraps an app search result and derives a tag label and color for it. The tag comes from the
 * device's package info when the app is installed, otherwise from the tag carried in the result's
 * extra data.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class SearchBaseItemAppVM extends VM<SearchBaseItemApp> {

    private int tagColor;
    private String tagStr;

    public SearchBaseItemAppVM(@NonNull SearchBaseItemApp searchBaseItemApp) {
        super(searchBaseItemApp);
        tagStr = resolveTag();
        // Example: a result code of 12 against an installed versionCode of 10 gives 更新 with the
        // blue color, and a code of 10 or lower gives 已安装 with gray. A null result falls through
        // to getTag, which finds tagStr still null and reads the extra.
        if ("更新".equals(tagStr)) {
            this.tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            this.tagColor = ResourceUtil.getAppColor(R.color.FFB3B3B3);
        } else {
            tagStr = getTag();
        }
    }

    private String resolveTag() {
        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(getModel().getPackName());
        if (packageInfo == null) {
            return null;
        }
        // A versionCode of -1 is handled like a missing package, so the tag comes from the extra
        // instead.
        if (packageInfo.versionCode == -1) {
            return null;
        }
        if (getModel().getCode() > packageInfo.versionCode) {
            return "更新";
        } else {
            return "已安装";
        }
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTag() {
        if (tagStr == null) {
            AppExtra appExtra = getModel().getAppExtra();
            // Without an extra tag, the label becomes an empty string and tagColor stays 0.
            // Because tagStr is then non-null, later calls return it without recomputing.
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
