/*
 * Loads the quit screen's data from ChildModeQuitService, wraps it in ChildModeQuitDataVM and
 * hands it to the view. The view is held through a WeakReference, so a pending request does not
 * keep a destroyed activity reachable. Each subscription's Disposable is passed to addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm.ChildModeQuitDataVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ChildModeQuitPresenter extends ItemViewAdapter implements ChildModeQuitContract.Presenter2 {

    @Inject
    ChildModeQuitService modeRepository;

    private WeakReference<ChildModeQuitContract.View2> viewRef;

    @Inject
    public ChildModeQuitPresenter(Viewer baseView) {
        // The injected Viewer is cast to View2 here, so a Viewer that does not implement View2
        // fails with ClassCastException at construction.
        viewRef = new WeakReference<>((ChildModeQuitContract.View2) baseView);
    }

    @Override
    public void requestQuitData() {
        modeRepository.getQuitData()
                .map(ChildModeQuitDataVM::new)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<ChildModeQuitDataVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        ChildModeQuitPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(ChildModeQuitDataVM data) {
                        // A result that arrives after the view has been garbage collected is
                        // dropped.
                        if (viewRef.get() != null) {
                            viewRef.get().showQuitData(data);
                        }
                    }
                });
    }
}
