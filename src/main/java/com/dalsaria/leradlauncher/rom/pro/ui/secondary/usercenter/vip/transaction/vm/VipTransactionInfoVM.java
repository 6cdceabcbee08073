/*
 * Holds one VipInfoData model in the generic VM base; VipTransactionVM keeps a list of these next
 * to its combined model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;

public class VipTransactionInfoVM extends VM<VipInfoData> {
    public VipTransactionInfoVM(@NonNull VipInfoData model) {
        super(model);
    }
}
