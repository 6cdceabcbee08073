/*
 * Wraps a UserCenterTopicItem model in the shared VM base, handing it to the base constructor, and
 * adds a UcViewType tag that callers set after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

public class UserCenterTopicVM extends VM<UserCenterTopicItem> {
    private UserCenterViewDelegate.UcViewType type;
    public UserCenterTopicVM(@NonNull UserCenterTopicItem model) {
        super(model);
    }
    public void setType(@NonNull UserCenterViewDelegate.UcViewType type) {
        this.type = type;
    }
    /**
     * Returns null until setType has been called.
     */
    public UserCenterViewDelegate.UcViewType getType() {
        return type;
    }
}
