/*
 * Pairs an AppDetailHeader model with an AppDetailDownloadInfoComb that callers attach after
 * construction through setDownloadInfoComb. Until that setter runs, getDownloadInfoComb returns
 * null and getVersionName returns an empty string.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;

public class AppDetailHeaderVM extends VM<AppDetailHeader> {

    private AppDetailDownloadInfoComb appDetailDownloadInfoComb;

    public AppDetailHeaderVM(@NonNull AppDetailHeader model) {
        super(model);
    }

    public void setDownloadInfoComb(AppDetailDownloadInfoComb appDetailDownloadInfoComb) {
        this.appDetailDownloadInfoComb = appDetailDownloadInfoComb;
    }

    public AppDetailDownloadInfoComb getDownloadInfoComb() {
        return appDetailDownloadInfoComb;
    }

    /**
     * Only the comb itself is null-checked; the base info it returns is dereferenced directly.
     */
    public String getVersionName() {
        return appDetailDownloadInfoComb == null ? "" : appDetailDownloadInfoComb.getAppDetailBaseInfo().getVersionName();
    }
}
