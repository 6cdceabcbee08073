/*
 * Wraps one app topic feed item and works out the tag label and colour shown on its cover. The
 * constructor checks install state first: for a recommendation whose package is installed locally,
 * it compares the server version code with the local one. It then picks one of two fixed labels,
 * each with its own resource colour. In every other case it falls back to getTag, which takes the
 * tag and colour from the server's AppExtra or settles on an empty string. Type is a separate
 * optional code that reads as -1 until set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class AppTopicFeedItemVM extends VM<AppTopicFeedItem> {
    private String tagStr;
    private Integer type;
    private int tagColor;

    public AppTopicFeedItemVM(@NonNull AppTopicFeedItem model) {
        super(model);
        tagStr = resolveInstallTag();
        // The update label is chosen when the server's code is newer, and the installed label
        // otherwise.
        if ("更新".equals(tagStr)) {
            tagColor = ResourceUtil.getColor(R.color.FF2FA0E3);
        } else if ("已安装".equals(tagStr)) {
            tagColor = ResourceUtil.getColor(R.color.FFB3B3B3);
        } else {
            // tagStr is null here, since resolveInstallTag returns only the two labels or null, so
            // getTag computes the extra tag.
            tagStr = getTag();
        }
    }

    private String resolveInstallTag() {
        AppTopicFeedItem m = getModel();
        // Only recommendations carry a package name and version code; other items get no install
        // tag.
        if (!(m instanceof AppTopicRecommend)) return null;
        AppTopicRecommend recommend = (AppTopicRecommend) m;

        // 安装检测
        PackageInfo localPackage = AppPackageUtils.getPackageInfo(recommend.getPackname());
        if (localPackage == null) return null;
        int versionCode = localPackage.versionCode;
        // A local versionCode of -1 is treated like a missing package.
        if (versionCode == -1) return null;

        // code > versionCode 需要更新
        if (recommend.getCode() > versionCode) {
            return "更新";
        }
        return "已安装";
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        // Falls back to -1 when setType was never called or was given null.
        return type == null ? -1 : type;
    }

    /**
     * Stays 0 when neither the install check nor AppExtra set it, for example a recommendation
     * with no extra tag.
     */
    public int getTagColor() {
        return tagColor;
    }

    public String getTag() {
        // Resolved once and cached; once tagStr is non-null, including empty, later calls return
        // it and never change tagColor.
        if (tagStr == null) {
            AppTopicFeedItem m = getModel();
            if (!(m instanceof AppTopicRecommend)) {
                tagStr = "";
                return tagStr;
            }
            AppTopicRecommend recommend = (AppTopicRecommend) m;
            AppExtra appExtra = recommend.getAppExtra();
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
