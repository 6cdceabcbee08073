/*
 * Makes three user-account requests over the injected RequestFactory: the VIP goods list, an order
 * payment and the order history for a user on this device. Each chain builds the request, composes
 * the scheduler transformer then bizTransformer, and maps the response to the part callers need.
 * Injection in the constructor sets httpClient before any method can run.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipTransaction;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.PayResultResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.TransactionOrderResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.VipTransactionResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class VipInteractor extends RxTransformers implements VipOrderService {

    @Inject
    RequestFactory httpClient;

    public VipInteractor() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<VipTransactionComb> getVipTransaction() {
        // The goods list is a GET with no parameters; the map copies data and rule out of the
        // nested VipTransaction into a new VipTransactionComb.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.goodsListPath))
                .get()
                .observable(VipTransactionResponse.class)
                .compose(RxSchedulers.mainTransformer())
                .compose(bizTransformer())
                .map(new Function<VipTransactionResponse, VipTransactionComb>() {
                    @Override
                    public VipTransactionComb apply(VipTransactionResponse vipTransactionResponse) throws Exception {
                        VipTransactionComb comb = new VipTransactionComb();
                        // If the response carries no VipTransaction, the next line throws inside
                        // map and the observable ends with an error.
                        VipTransaction response = vipTransactionResponse.getData();
                        comb.setData(response.getData());
                        comb.setRule(response.getRule());
                        return comb;
                    }
                });
    }


    @Override
    public Observable<PayResult> payOrder(String orderNo, String authId, String authCode) {
        // Sent as a POST with renamed parameters: orderNo as nonce, authId as authid and authCode
        // as sign, e.g. payOrder("A1", "u7", "k9") sends nonce=A1, authid=u7, sign=k9.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.orderPayInfoPath))
                .post()
                .addParameter("nonce", orderNo)
                .addParameter("authid", authId)
                .addParameter("sign", authCode)
                .observable(PayResultResponse.class)
                .compose(RxSchedulers.mainTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<PayResultResponse, PayResult>() {
                    @Override
                    public PayResult apply(PayResultResponse payResultResponse) throws Exception {
                        // Callers receive only the PayResult held in the response.
                        return payResultResponse.getPayResult();
                    }
                });
    }


    @Override
    public Observable<List<TransactionOrderItem>> getTransactionOrders(String userId) {
        // The user id goes as userid and the device id from DeviceInfo2 as deviceEid, so the order
        // list is requested for that user on this device.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.orderListPath))
                .get()
                .addParameter("userid",userId)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(TransactionOrderResponse.class)
                .compose(RxSchedulers.mainTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<TransactionOrderResponse, List<TransactionOrderItem>>() {
                    @Override
                    public List<TransactionOrderItem> apply(TransactionOrderResponse transactionOrderResponse) throws Exception {
                        // A response without data throws here, ending the stream with an error
                        // instead of emitting an empty list.
                        return transactionOrderResponse.getData().getItems();
                    }
                });
    }


}
