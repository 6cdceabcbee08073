/*
 * Loads interest labels for a key from InterestLabelService, wraps the result in an
 * InterestLabelRootVM, drops it when its list is empty, builds its item view models and passes it
 * to the view. The view is held weakly and checked before each use. A loading indicator is shown
 * before the request and hidden by a terminate hook on the pipeline.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelRootVM;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class InterestLabelPresenter extends ItemViewAdapter implements InterestLabelContract.Presenter{

    @Inject
    InterestLabelService interestLabelService;

    /**
     * Weak, so a pending request does not keep the view alive after it is gone.
     */
    WeakReference<InterestLabelContract.View> viewRef;

    @Inject
    public InterestLabelPresenter(Viewer view) {
        // The injected Viewer must also be an InterestLabelContract.View, or this cast throws
        // ClassCastException.
        this.viewRef = new WeakReference<>((InterestLabelContract.View) view);
    }

    @Override
    public void loadInterestLabels(String labels) {
        // With no view or an empty key, nothing is loaded and no loading indicator appears.
        if (viewRef.get() == null || TextFormatUtil.isEmpty(labels)) {
            return;
        }
        viewRef.get().showLoading(true);
        // An empty label list is filtered out, so the request can finish without onNext and
        // showInterestLabels is never called.
        interestLabelService.getInterestLabels(labels)
                .map(InterestLabelRootVM::new)
                .filter(vm -> !CollectionHelper.isEmpty(vm.getModel().getList()))
                .map(InterestLabelRootMapper.INSTANCE)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.dismissOnTerminate(() -> {
                    InterestLabelContract.View view = viewRef.get();
                    if (null != view) {
                        view.dismissLoading();
                    }
                }))
                .subscribe(new SimpleObserver<InterestLabelRootVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks the subscription through the inherited addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(InterestLabelRootVM vm) {
                        if (null != viewRef.get()) {
                            viewRef.get().showInterestLabels(vm);
                        }

                    }
                });
    }
}
