/*
 * Holds a video channel's three child view-model lists: recommendation feeds, filters and
 * left-menu items. The lists are built elsewhere and handed in through setters. The getters never
 * return null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;

import java.util.ArrayList;
import java.util.List;

public class VideoChannelVM extends VM<VideoChannel> {
    private List<VideoRecommendFeedVM> feedVMList;
    private List<VideoFilterVM> filterVMList;
    private List<BaseSecondaryMenuItemVM> menuVMList;

    public VideoChannelVM(@NonNull VideoChannel model) {
        super(model);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getFeedVMList.
     */
    public void setFeedVMList(List<VideoRecommendFeedVM> feedVMList) {
        this.feedVMList = feedVMList;
    }

    public void setFilterVMList(List<VideoFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }

    public void setMenuVMList(List<BaseSecondaryMenuItemVM> menuVMList) {
        this.menuVMList = menuVMList;
    }

    /**
     * When no list is set, each call returns a new empty ArrayList that is not stored, so items
     * added to it are lost. Use the setter to attach a list instead.
     */
    public List<VideoFilterVM> getFilterVMList() {
        return filterVMList == null ? new ArrayList<>() : filterVMList;
    }

    public List<BaseSecondaryMenuItemVM> getMenuVMList() {
        return menuVMList == null ? new ArrayList<>() : menuVMList;
    }

    public List<VideoRecommendFeedVM> getFeedVMList() {
        return feedVMList == null ? new ArrayList<>() : feedVMList;
    }

}
