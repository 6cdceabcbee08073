/*
 * View model for one filter option: the model string is its label, plus a parent name and a
 * checked flag that AppFilterItemView reads and writes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public class AppFilterItemVM extends VM<String> {

    private String filterParentName;

    public AppFilterItemVM(@NonNull String model) {
        super(model);
    }

    public void setFilterParentName(String filterParentName) {
        this.filterParentName = filterParentName;
    }

    public String getFilterParentName() {
        return filterParentName;
    }

    /**
     * True for the filter currently selected in its row; deselectOthers sets it on one item and
     * clears it on the rest.
     */
    private boolean isCheck;

    public boolean isChecked() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
