/*
 * View model for one app-market card that fixes the card's tag at construction. It uses the update
 * tag when the installed version is older than the market version, and otherwise the tag carried
 * in the feed item's extra data. Sorting delegates to the model's compareTo.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm;

import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.ralrerix.launcher.home.R;

public class MainAppMarketVM extends MainRowItemVM<HomeFeedMAppMarket> implements Comparable<MainAppMarketVM> {
    private String tagStr;

    private int tagColor;

    public MainAppMarketVM(@NonNull HomeFeedMAppMarket mainFeedItem) {
        super(mainFeedItem);
        // The update check comes first; only when it returns null does getTag fall back to the
        // extra, because getTag reads the extra only while tagStr is still null.
        tagStr = resolveUpdateTag();
        //优先判断是否更新
        if ("更新".equals(tagStr)) {
            // The update tag uses a fixed resource color; the extra's tag color is not read in
            // this case.
            tagColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        } else {
            //再判断其它的tag
            tagStr=getTag();
        }
    }

    @Override
    public int compareTo(@NonNull MainAppMarketVM o) {
        return getModel().compareTo(o.getModel());
    }

    private String resolveUpdateTag() {
        PackageInfo packageInfo =
                AppPackageUtils.getPackageInfo(
                        getModel()
                                .getPackageName()
                );
        //没有安装的应用，返回空数据
        if (packageInfo == null) {
            return null;
        }
        // For example, installed versionCode 10 and market versionCode 12 give the update tag,
        // while an installed version of 12 or higher gives null.
        int localVersionCode = packageInfo.versionCode;
        //有异常情况时,也没有更新
        if (localVersionCode == -1) {
            return null;
        }
        int market_version_code = getModel().getVersionCode();
        if (market_version_code > localVersionCode) {
            return "更新";
        }
        return null;
    }

    /**
     * Returns 0, boxed, when no color was set, for instance when the extra has no tag.
     */
    public Integer getTagColor() {
        return tagColor;
    }

    public String getTag() {
        // Lazy lookup: the first call with a null tagStr fills it in, and the empty string stands
        // for no tag so that later calls skip the lookup.
        if (tagStr == null) {
            AppExtra extra = getModel().getHomeFeedAppExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
