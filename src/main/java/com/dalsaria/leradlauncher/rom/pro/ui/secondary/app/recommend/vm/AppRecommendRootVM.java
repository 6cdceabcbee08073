/*
 * View model for the app recommendation root: it wraps an AppRecommendRoot, copies its title and
 * builds one AppRankFilterVM per rank type at construction. The rank, recommendation, filter and
 * menu lists and the filter id are set from outside through setters and read back through getters;
 * nothing here keeps them in step with the model. The filter and menu getters return a fresh empty
 * list when their field is null, so items added to that list are lost, while the rank filter
 * getter returns the field as is.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;

import java.util.ArrayList;
import java.util.List;

/**
 * App市场viewModel 根节点
 */

public class AppRecommendRootVM extends VM<AppRecommendRoot> {

    private List<AppRankVM> appRankVMS;

    private List<AppRecommendVM> appRecommendVMS;

    private String filterId;

    private String title;


    public AppRecommendRootVM(@NonNull AppRecommendRoot root) {
        super(root);
        // The title starts as the model's root title and can later be replaced by setTitle.
        this.title = root.getRootTitle();
        // Non-null when construction ends, and empty when the model has no rank types.
        this.rankFilterVMList = new ArrayList<>();
        if (!CollectionHelper.isEmpty(root.getRankTypeList())) {
            for (AppRankType appRankType : root.getRankTypeList()) {
                AppRankFilterVM appRankFilterVM = new AppRankFilterVM(appRankType);
                rankFilterVMList.add(appRankFilterVM);
            }
        }
    }

    public void setAppRankVMS(List<AppRankVM> appRankVMS) {
        this.appRankVMS = appRankVMS;
    }

    public void setAppRecommendVMS(List<AppRecommendVM> appRecommendVMS) {
        this.appRecommendVMS = appRecommendVMS;
    }

    public List<AppRankVM> getAppRankVMS() {
        return appRankVMS;
    }

    public List<AppRecommendVM> getAppRecommendVMS() {
        return appRecommendVMS;
    }

    public String getFilterId() {
        return filterId;
    }

    private List<AppFilterVM> filterVMList;

    public List<AppFilterVM> getFilterVMList() {
        // The new empty list is not stored, so each call with a null field returns a different
        // list.
        return filterVMList == null ? new ArrayList<AppFilterVM>() : filterVMList;
    }

    private List<BaseSecondaryMenuItemVM> menuItemVMList;

    public List<BaseSecondaryMenuItemVM> getMenuItemVMList() {
        return menuItemVMList == null ? new ArrayList<BaseSecondaryMenuItemVM>() : menuItemVMList;
    }

    public String getTitle() {
        return title;
    }

    private List<AppRankFilterVM> rankFilterVMList;

    public List<AppRankFilterVM> getRankFilterVMList() {
        // Unlike the filter and menu getters, this returns null if setRankFilterVMList was given
        // null.
        return rankFilterVMList;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilterVMList(List<AppFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }

    public void setMenuItemVMList(List<BaseSecondaryMenuItemVM> menuItemVMList) {
        this.menuItemVMList = menuItemVMList;
    }

    public void setRankFilterVMList(List<AppRankFilterVM> rankFilterVMList) {
        this.rankFilterVMList = rankFilterVMList;
    }

}
