/*
 * Fetches orders for the user id from UserUtil and delivers them to the view as one list of
 * TransactionOrderItemVM rows. The service field is filled by member injection after construction,
 * so loadOrders needs injection finished first.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class TransactionOrderPresenter
        extends BasePresenter implements VipOrderContract.Presenter {
    @Inject
    VipOrderService dataManager;

    private WeakReference<VipOrderContract.View> viewRef;

    @Inject
    public TransactionOrderPresenter(Viewer view) {
        // Throws ClassCastException if the injected Viewer is not a VipOrderContract.View.
        viewRef = new WeakReference<>((VipOrderContract.View) view);
    }

    @Override
    public void loadOrders() {
        // toList waits for completion and emits once: upstream batches of 2 and 3 orders reach
        // showOrders as one list of 5, and an empty response still yields one empty list.
        dataManager.getTransactionOrders(String.valueOf(UserUtil.getUserId()))
                .flatMap(Observable::fromIterable)
                .map(TransactionOrderItemVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<TransactionOrderItemVM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TransactionOrderItemVM> vms) {
                        viewRef.get().showOrders(vms);
                    }
                });
    }

}
