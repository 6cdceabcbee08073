/*
 * Saves a HomeLocalApp through HomeFeedCache and reports success back to the option dialog.
 * collect runs the save on an io scheduler and delivers the result on the main thread. The
 * subscription is handed to addDisposable from ItemViewAdapter, and on success the view, held
 * weakly, posts the favorites event.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class OptionPresenterImpl extends ItemViewAdapter implements OptionContract.OptionPresenter {

    @Inject
    HomeFeedCache localAppRepo;
    @Inject
    AppDownloadService homeRepo;

    /**
     * A weak reference, so a pending save does not keep the dialog alive; the callback is skipped
     * once the dialog has been collected.
     */
    WeakReference<OptionContract.OptionView> viewRef;

    @Inject
    public OptionPresenterImpl(Viewer view) {
        // The given Viewer must implement OptionView, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((OptionContract.OptionView) view);
    }

    @Override
    public void collect(HomeLocalApp HomeLocalApp) {
        // The two composes move the work onto the io scheduler and return onNext to the main
        // thread, where the view callback runs.
        localAppRepo.saveLocalApp(HomeLocalApp)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.main())
                .subscribe(new SimpleObserver<Void>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Void aVoid) {
                        OptionContract.OptionView view = viewRef.get();
                        if (view != null) {
                            view.postFavoritesEvent();
                        }
                    }
                });


    }
}
