/*
 * Lazy adapter over topic view models that also holds the current user-center view type, which the
 * collection view sets on every load.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;

public class UserCenterTopicAdapter extends LazyAdapter<UserCenterTopicVM> {
    /**
     * Null until the first setViewType call.
     */
    private UserCenterViewDelegate.UcViewType viewType;

    public void setViewType(UserCenterViewDelegate.UcViewType viewType) {
        this.viewType = viewType;
    }

    public UserCenterViewDelegate.UcViewType getViewType() {
        return viewType;
    }
}
