/*
 * Wraps a HomeFeed as a VM and adds a home-visibility flag that callers set and read.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;

public class ChannelVM extends VM<HomeFeed> {
    /**
     * Defaults to false until setShowInHome changes it.
     */
    private boolean isShowInHome;//为true时才显示在首页

    public ChannelVM(@NonNull HomeFeed homeFeed) {
        super(homeFeed);
    }

    public void setShowInHome(boolean isShow) {
        this.isShowInHome = isShow;
    }

    public boolean isShowInHome() {
        return isShowInHome;
    }
}
