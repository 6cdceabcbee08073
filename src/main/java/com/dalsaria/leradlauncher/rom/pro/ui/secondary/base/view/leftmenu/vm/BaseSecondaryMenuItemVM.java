/*
 * View model for one secondary left-menu entry. It reports the entry's own item type as its view
 * type and can turn the entry into a sport league team view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;

public class BaseSecondaryMenuItemVM extends VM<BaseSecondaryMenuItem> {

    public BaseSecondaryMenuItemVM(@NonNull BaseSecondaryMenuItem baseSecondaryMenuItem) {
        super(baseSecondaryMenuItem);
    }

    @Override
    public int getViewType() {
        return getModel().getItemType();
    }

    /**
     * Each call builds a new SportLeagueTeam from the entry's item id alone, so repeated calls
     * give separate objects.
     */
    public SportLeagueTeamVM toSportLeagueTeamVM() {
        return new SportLeagueTeamVM(new SportLeagueTeam(getModel().getItemId()));
    }
}
