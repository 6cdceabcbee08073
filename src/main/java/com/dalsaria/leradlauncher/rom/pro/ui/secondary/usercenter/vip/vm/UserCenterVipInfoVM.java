package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;

/**
 * Wraps a UserVipInfo. It has no derived fields, so views read the model directly.
 */
public class UserCenterVipInfoVM extends VM<UserVipInfo> {

    public UserCenterVipInfoVM(@NonNull UserVipInfo model) {
        super(model);
    }


}
