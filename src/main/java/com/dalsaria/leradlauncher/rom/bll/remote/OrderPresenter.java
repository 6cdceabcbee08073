/*
 * Keeps user orders in a local store through orderDao and submits food orders over HTTP. Each
 * local operation starts from Observable.just and switches to the database scheduler through
 * dbTransformer. It then touches the DAO inside map or doOnNext, so DAO work runs on that
 * scheduler and only once someone subscribes. The constructor fills both injected fields before
 * any method can be used.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food.OrderFoodResponse;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.OrderService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends RxTransformers implements OrderService {

    @Inject
    RequestFactory apiService;
    @Inject
    ThemeDao orderDao;

    public OrderPresenter() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<Boolean> checkOrderValid() {
        // The emitted true does not tell whether any rows were removed. It only signals that
        // deleteInvalid returned.
        return Observable.just(true).compose(RxSchedulers.dbTransformer()).map(aBoolean -> {
            orderDao.deleteInvalid();
            return aBoolean;
        });
    }

    @Override
    public Observable<List<UserOrder>> getOrders() {
        return Observable.just("")
                .compose(RxSchedulers.dbTransformer())
                .map(s -> orderDao.queryAll())
                .doOnNext(orders -> {
                    // Sorts the queried list in place by UserOrder's natural order, so subscribers
                    // receive the sorted list itself.
                    Collections.sort(orders);
                });
    }

    @Override
    public Observable<Boolean> cancelOrder(@NonNull UserOrder order) {
        return Observable.just(order).compose(RxSchedulers.dbTransformer()).map(userOrder -> {
            // Emits true whenever delete returns. An exception thrown by delete ends the stream
            // with an error instead.
            orderDao.delete(userOrder);
            return true;
        });
    }

    @Override
    public Observable<UserOrder> saveOrder(UserOrder order) {
        return Observable.just(order).compose(RxSchedulers.dbTransformer()).doOnNext(userOrder -> orderDao.insertAll(order));
    }

    @Override
    public Observable<OrderFood> createFoodOrder(UserOrder... orders) {
        String s = "orderJson  = " + GsonFactory.getPlainGson().toJson(orders);
        // Serializes every passed order to JSON as the orderparams field of a POST. The orders are
        // stored locally only after the server's data is emitted, so a failed request saves
        // nothing.
        return apiService.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.BlankUrl.emptyPath))
                .post()
                .addParameter("orderparams", GsonFactory.getPlainGson().toJson(orders))
                .observable(OrderFoodResponse.class)
                .compose(RxSchedulers.<OrderFoodResponse>networkTransformer())
                .map(OrderFoodResponse::getData)
                .doOnNext(orderFood -> {
                    orderDao.insertAll(orders);
                });
    }

    @Override
    public Observable<UserOrder> getOrder(Integer id) {
        return Observable.just(id).compose(RxSchedulers.<Integer>dbTransformer()).map(id1 -> orderDao.getByGoodsId(id1));
    }

}
