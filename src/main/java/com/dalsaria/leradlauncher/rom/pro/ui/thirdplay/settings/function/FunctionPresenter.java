/*
 * Drives the function settings panel with RxJava. loadFunctions asks the SettingsService for a
 * FunctionRoot keyed on the state from isRadioChecked and hands it to the view's showFunctions.
 * setRadioChecked passes a checked flag through saveRadioState and echoes it to showChecked. Both
 * pipelines register their Disposable through addDisposable from ItemViewAdapter, and both deliver
 * results after RxSchedulers.observeOnMain. The view is held weakly, and member injection sets
 * repository only after construction, so no pipeline may start from the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class FunctionPresenter extends ItemViewAdapter implements FunctionContract.Presenter2 {
    /**
     * Weak so the presenter does not keep the fragment alive; the reference is read only when a
     * result arrives.
     */
    private WeakReference<FunctionContract.View2> weakReference;
    @Inject
    SettingsService repository;

    @Inject
    FunctionPresenter(Viewer baseView) {
        // The bound Viewer must implement View2, or this cast throws ClassCastException.
        weakReference = new WeakReference<>((FunctionContract.View2) baseView);
    }

    private boolean isRadioChecked() {
        return (new int[]{0})[0] == 1;
    }

    private void saveRadioState(boolean checked) {
    }

    @Override
    public void loadFunctions() {
        // concatMap subscribes to the repository's observable for the single boolean and forwards
        // each FunctionRoot it emits, in order.
        Observable.just(isRadioChecked())
                .concatMap(repository::getFunctionByState)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(FunctionRoot root) {
                        weakReference.get().showFunctions(root);
                    }
                });
    }

    @Override
    public void setRadioChecked(Integer radioId, boolean checked) {

        Observable.just(checked)
                .doOnNext((isChecked) -> {
                    saveRadioState(isChecked);
                })
                .compose(RxSchedulers.subscribeOnWorker())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean checked) {
                        weakReference.get().showChecked(checked);
                    }
                });

    }
}
