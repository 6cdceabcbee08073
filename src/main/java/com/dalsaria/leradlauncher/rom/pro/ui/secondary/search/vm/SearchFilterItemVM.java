/*
 * Wraps a search filter item with two view-side flags, checked and hidden, both false until set,
 * and reports the model's own selection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;

public class SearchFilterItemVM extends VM<SearchFilterItem> {

    private boolean isCheck;
    private boolean isHide;

    public SearchFilterItemVM(@NonNull SearchFilterItem searchFilterItem) {
        super(searchFilterItem);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isSelected() {
        // Only a selected value of exactly 1 counts as selected; any other value reads as false.
        return getModel().getSelected() == 1;
    }
}
