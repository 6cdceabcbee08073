/*
 * Wraps a TransactionOrderItem as a view model; the row holder unwraps it with getModel to read
 * the order fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;

public class TransactionOrderItemVM extends VM<TransactionOrderItem> {

    public TransactionOrderItemVM(@NonNull TransactionOrderItem transactionOrderItem) {
        super(transactionOrderItem);
    }

}
