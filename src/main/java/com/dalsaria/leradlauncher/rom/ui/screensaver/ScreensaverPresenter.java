/*
 * Loads the screensaver list for the view. It reads cached entries from the injected repository on
 * a background scheduler, falling back to a one-item default list when the cache is empty or the
 * read fails, and delivers the result on the main thread to onScreensaversLoaded. The view is held
 * weakly, and delivery is dropped once it is gone or has no context. The subscription is handed to
 * addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 屏保界面Presenter
 */
public class ScreensaverPresenter extends BasePresenter implements ScreensaverContract.Presenter2 {


    @Inject
    ScreensaverService2 repository;
    /**
     * A weak reference does not keep the view reachable; once it is cleared, onNextData drops the
     * result.
     */
    private WeakReference<ScreensaverContract.View2> viewRef;

    @Inject
    public ScreensaverPresenter(Viewer baseView) {
        // The cast throws ClassCastException if the given Viewer is not a View2.
        viewRef = new WeakReference<>((ScreensaverContract.View2) baseView);
        bind(baseView);
    }

    /**
     * A single entry built with the no-arg constructor, so the slideshow always has one item to
     * show.
     */
    private Observable<List<Screensaver>> defaultScreensavers() {
        return Observable.just(new ArrayList<Screensaver>() {{
            this.add(new Screensaver());
        }});
    }

    private Observable<List<Screensaver>> loadCachedScreensavers() {
        return Observable.create(new ObservableOnSubscribe<List<Screensaver>>() {

            @Override
            public void subscribe(ObservableEmitter<List<Screensaver>> emitter) {
                List<Screensaver> screensavers = repository.getScreensavers();
                // A null or empty result emits nothing, so the stream completes empty and
                // switchIfEmpty supplies the default.
                if (screensavers != null && screensavers.size() > 0) {
                    emitter.onNext(screensavers);
                }
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.background())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<Screensaver>>>() {

                    @Override
                    public ObservableSource<? extends List<Screensaver>> apply(Throwable throwable) throws Exception {
                        // On error the stream completes empty, so
                        // switchIfEmpty replaces it with the default.
                        return Observable.<List<Screensaver>>empty();
                    }
                });
    }

    @Override
    public void loadScreensavers() {
        // concat over this one-element list just emits that source; sources appended later would
        // each be emitted after the previous one completes.
        List<Observable<List<Screensaver>>> screensavers = new ArrayList<>();
        screensavers.add(
                loadCachedScreensavers().switchIfEmpty(
                        defaultScreensavers()
                )
        );
        Observable.concat(screensavers)
                .subscribeOn(RxSchedulers.background())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<Screensaver>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        ScreensaverPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextData(List<Screensaver> screensavers) {
                        // Skips delivery when the view has been collected or reports no context.
                        if (viewRef == null || viewRef.get() == null || viewRef.get().context() == null) {
                            return;
                        }
                        viewRef.get().onScreensaversLoaded(screensavers);
                    }
                });
    }
}
