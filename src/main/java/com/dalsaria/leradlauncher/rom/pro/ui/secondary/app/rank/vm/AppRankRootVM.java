/*
 * View model for the root of a ranking page. It holds the page title, a filterId the caller sets,
 * and one AppRankFilterVM for each rank type in the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;

import java.util.ArrayList;
import java.util.List;

public class AppRankRootVM extends VM<AppRankRoot> {

    private String title;
    /**
     * Starts null and is filled only through setFilterId.
     */
    private String filterId;

    private List<AppRankFilterVM> filterVMList;

    public AppRankRootVM(@NonNull AppRankRoot model) {
        super(model);

        // The title is copied from the model; setTitle replaces only this copy.
        this.title = model.getTitle();

        // Expects a non-null rank type list. It builds filter view models in the same order as the
        // list, each starting unselected.
        filterVMList = new ArrayList<>();
        List<AppRankType> rankTypeList = model.getRankTypeList();
        for (AppRankType rankType : rankTypeList) {
            AppRankFilterVM appRankFilterVM = new AppRankFilterVM(rankType);
            filterVMList.add(appRankFilterVM);
        }

    }


    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilterId() {
        return filterId;
    }

    public List<AppRankFilterVM> getFilterVMList() {
        return filterVMList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the list built in the constructor as a whole.
     */
    public void setFilterVMList(List<AppRankFilterVM> filterVMList) {
        this.filterVMList = filterVMList;
    }
}
