/*
 * View model for one rank type in the ranking filter bar, adding a selected flag to the
 * AppRankType.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;

public class AppRankFilterVM extends VM<AppRankType> {


    public AppRankFilterVM(@NonNull AppRankType model) {
        super(model);
    }

    /**
     * Marks the currently chosen rank type; it starts false.
     */
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

}
