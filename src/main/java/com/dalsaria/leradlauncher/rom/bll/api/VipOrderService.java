/*
 * Declares VIP transaction calls. They load the transaction comb, list TransactionOrderItem
 * entries for a String user id, and pay an order described by version, action and channel strings,
 * which emits a PayResult.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leradlauncher.rom.bean.PayResult;

import io.reactivex.Observable;

import java.util.List;

public interface VipOrderService {
    Observable<VipTransactionComb> getVipTransaction();

    Observable<List<TransactionOrderItem>> getTransactionOrders(String userId);

    Observable<PayResult> payOrder(String version, String action, String channel);
}
