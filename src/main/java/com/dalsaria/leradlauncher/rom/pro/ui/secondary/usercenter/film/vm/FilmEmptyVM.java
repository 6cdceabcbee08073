/*
 * View model around a UserCenterEmptyItem that also carries a UcViewType. The type is not part of
 * the model and stays null until setType is called, so getType returns null for an instance that
 * was built but never given a type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

public class FilmEmptyVM extends VM<UserCenterEmptyItem> {
    public FilmEmptyVM(@NonNull UserCenterEmptyItem model) {
        super(model);
    }

    private UserCenterViewDelegate.UcViewType type;

    public void setType(@NonNull UserCenterViewDelegate.UcViewType type) {
        this.type = type;
    }

    public UserCenterViewDelegate.UcViewType getType() {
        return type;
    }
}
