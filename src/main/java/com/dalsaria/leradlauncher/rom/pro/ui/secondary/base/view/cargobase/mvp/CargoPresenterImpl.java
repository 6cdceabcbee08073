/*
 * Presenter for the cart list, backed by OrderService. loadOrders maps stored orders into row view
 * models, deleteOrder hands one order to saveOrder, and submitOrder turns every row back into a
 * UserOrder and creates a single food order from all of them. Each chain is composed with
 * RxSchedulers.ioToMain, and its result is passed to the view held in viewRef. Every
 * subscription's Disposable is handed to addDisposable, inherited from ItemViewAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.OrderService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm.CargoSecondaryDrawerMenuItemVM;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * @desc 购物车型二级列表数据管理
 */
public class CargoPresenterImpl extends ItemViewAdapter implements CargoContract.Presenter2 {
    /**
     * The view is held weakly so that the presenter does not keep it alive.
     */
    WeakReference<CargoContract.View2> viewRef;
    @Inject
    OrderService repository;

    /**
     * The injected Viewer must implement CargoContract.View2, or the cast throws
     * ClassCastException.
     */
    @Inject
    public CargoPresenterImpl(Viewer view) {
        viewRef = new WeakReference<>((CargoContract.View2) view);
    }

    @Override
    public void loadOrders() {
        // The chain maps and then applies the worker and ioToMain transformers before subscribing,
        // because onResult updates the view.
        repository.getOrders().doOnNext(new Consumer<List<UserOrder>>() {
            @Override
            public void accept(List<UserOrder> orders) throws Exception {
                for (int i = 0; i < orders.size(); i++) {
                    String line = CargoPresenterImpl.class.getName() + "-----排序------" + orders.get(i).getInsertTime();
                }
            }
        }).map(new Function<List<UserOrder>, List<CargoSecondaryDrawerMenuItemVM>>() {
            @Override
            public List<CargoSecondaryDrawerMenuItemVM> apply(List<UserOrder> orders) throws Exception {
                // Produces one view model per order, in the order the repository returned them.
                List<CargoSecondaryDrawerMenuItemVM> vmList = new ArrayList<>();
                for (UserOrder order : orders) {
                    vmList.add(new CargoSecondaryDrawerMenuItemVM(order));
                }
                return vmList;
            }
        })
                .compose(RxSchedulers.onWorker())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<List<CargoSecondaryDrawerMenuItemVM>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        // Registering the Disposable lets the inherited adapter dispose of the
                        // subscription later.
                        CargoPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(List<CargoSecondaryDrawerMenuItemVM> entity) {
                        viewRef.get().showOrders(entity);
                    }
                });
    }

    @Override
    public void deleteOrder(int pos, UserOrder order) {
        // The order is passed to saveOrder, and the order emitted back is forwarded to
        // onOrderDeleted, which matches rows by goods id.
        repository.saveOrder(order)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<UserOrder>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        CargoPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(UserOrder entity) {
                        viewRef.get().onOrderDeleted(entity);
                    }
                });
    }

    @Override
    public void submitOrder(List<CargoSecondaryDrawerMenuItemVM> content) {
        // fromArray with a single List argument emits that whole list as one item, so map and
        // flatMap run once for the entire cart.
        Observable.fromArray(content)
                .map(new Function<List<CargoSecondaryDrawerMenuItemVM>, List<UserOrder>>() {
                    @Override
                    public List<UserOrder> apply(List<CargoSecondaryDrawerMenuItemVM> items) {
                        List<UserOrder> list = new ArrayList<>();
                        for (CargoSecondaryDrawerMenuItemVM vm : items) {
                            // getModel unwraps each row into the UserOrder it was built from.
                            list.add(vm.getModel());
                        }
                        return list;
                    }
                })
                .flatMap(new Function<List<UserOrder>, ObservableSource<OrderFood>>() {
                    @Override
                    public ObservableSource<OrderFood> apply(List<UserOrder> orders) {
                        // All orders go to createFoodOrder as one array, so the whole cart becomes
                        // a single request.
                        return repository.createFoodOrder(orders.toArray(new UserOrder[orders.size()]));
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<OrderFood>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        CargoPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(OrderFood entity) {
                        viewRef.get().onOrderSubmitted(entity);
                    }
                });
    }
}
