/*
 * Declares reactive order handling over UserOrder records: fetching one by a boxed Integer id,
 * creating a food order, and saving, listing, cancelling and validating orders.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;

import io.reactivex.Observable;

import java.util.List;

public interface OrderService {
    Observable<UserOrder> getOrder(Integer orderId);

    /**
     * The parameter is varargs, so callers may pass several orders, an array or none at all.
     */
    Observable<OrderFood> createFoodOrder(UserOrder... orderSlips);

    Observable<UserOrder> saveOrder(UserOrder userOrder);

    Observable<List<UserOrder>> getOrders();

    Observable<Boolean> cancelOrder(@NonNull UserOrder userOrder);

    Observable<Boolean> checkOrderValid();
}
