/*
 * Lazy list adapter of star view models that also keeps the view type FavoriteStarView sets on
 * each load; refreshFocus only returns that stored type, which stays null until setViewType is
 * called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;

public class StarListAdapter extends LazyAdapter<UserCenterStarVM> {

    private UserCenterViewDelegate.UcViewType viewType;

    public void setViewType(UserCenterViewDelegate.UcViewType viewType) {
        this.viewType = viewType;
    }

    public UserCenterViewDelegate.UcViewType refreshFocus() {
        return viewType;
    }
}
