/*
 * Wraps the combined VIP transaction model and carries a separately supplied list of per-offer
 * VipTransactionInfoVM objects.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

import java.util.List;

public class VipTransactionVM extends VM<VipTransactionComb> {
    /**
     * Stays null until setTransactionInfoVMS is called; the list is kept by reference, so later
     * changes the caller makes to it show through the getter.
     */
    private List<VipTransactionInfoVM> transactionInfoVMS;
    public VipTransactionVM(@NonNull VipTransactionComb model) {
        super(model);
    }

    public void setTransactionInfoVMS(List<VipTransactionInfoVM> vms){
        transactionInfoVMS = vms;
    }

    public List<VipTransactionInfoVM> getTransactionInfoVMS() {
        return transactionInfoVMS;
    }
}
