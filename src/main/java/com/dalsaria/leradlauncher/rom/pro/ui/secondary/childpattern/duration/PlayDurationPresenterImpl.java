/*
 * Fetches the suggested play duration and hands it to the dialog. requestSuggestion wraps the
 * service's entity in a view model and applies the observableIoToMain transformer before
 * subscribing. It also passes the subscription to the inherited addDisposable. The view is held
 * weakly, so a result that arrives after the view has been collected is dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.SuggestPlayDurationEntityVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PlayDurationPresenterImpl extends ItemViewAdapter implements PlayDurationContract.PlayDurationPresenter {
    @Inject
    SuggestPlayDurationService repository;

    /**
     * Weak so the presenter does not keep the dialog alive; every callback reads it again and
     * returns early once it is gone.
     */
    WeakReference<PlayDurationContract.PlayDurationView> viewRef;

    @Inject
    public PlayDurationPresenterImpl(Viewer view) {
        // The cast requires the injected Viewer to be a PlayDurationView; any other type throws
        // ClassCastException here.
        this.viewRef = new WeakReference<>((PlayDurationContract.PlayDurationView) view);
    }

    @Override
    public void requestSuggestion() {
        repository.getSuggestPlayDuration()
                .map((Function<SuggestPlayDurationEntity, SuggestPlayDurationEntityVM>) SuggestPlayDurationEntityVM::new)
                .compose(RxSchedulers.observableIoToMain())
                .subscribe(new SimpleObserver<SuggestPlayDurationEntityVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        PlayDurationPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // The superclass hook runs first, and the message then goes to the view
                        // only if the view still exists.
                        super.onErrorCompat(e);
                        PlayDurationContract.PlayDurationView view = viewRef.get();
                        if (view == null) {
                            return;
                        }
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNextCompat(SuggestPlayDurationEntityVM suggestVM) {
                        PlayDurationContract.PlayDurationView view = viewRef.get();
                        if (view == null) {
                            return;
                        }
                        // A response whose model is null is reported as a server error with a
                        // fixed message instead of being shown.
                        if (suggestVM.getModel() == null) {
                            view.showError("服务器错误请重试");
                        } else {
                            view.showSuggestion(suggestVM);
                        }
                    }
                });
    }
}
