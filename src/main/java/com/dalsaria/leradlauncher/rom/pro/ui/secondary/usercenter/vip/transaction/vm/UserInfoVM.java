/*
 * Wraps a User model in the generic VM base, adding no state or behaviour; the model must be
 * non-null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

public class UserInfoVM extends VM<User> {
    public UserInfoVM(@NonNull User model) {
        super(model);
    }
}
