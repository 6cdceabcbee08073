/*
 * Loads one page of short videos for a topic and delivers it to the view. loadVideos fetches from
 * videoRepository, wraps the response in ShortVideoEntityVM and builds per-item view models with
 * itemFactory. It also tells the view when loading starts and finishes. The view is held through a
 * WeakReference, so each callback first checks that it is still present, and the subscription is
 * handed to the base presenter through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;
import com.dalsaria.xfunc.func.Converter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ShortVideoPresenter extends BasePresenter
        implements ShortVideoContract.Presenter {
    @Inject
    ShortVideoApi videoRepository;
    /**
     * Builds each ShortVideoFeedItemVM from its ShortVideoFeedItem by calling the constructor.
     */
    private Converter<ShortVideoFeedItem, ShortVideoFeedItemVM> itemFactory =
            ShortVideoFeedItemVM::new;
    WeakReference<ShortVideoContract.Viewer> view;

    @Inject
    public ShortVideoPresenter(Viewer view) {
        // The injected Viewer must implement ShortVideoContract.Viewer, or this cast throws
        // ClassCastException.
        this.view = new WeakReference<>((ShortVideoContract.Viewer) view);

    }

    @Override
    public void loadVideos(int id, int pageNum) {
        // Mapping and building the item view models happen before the ioToMain switch, so the view
        // receives a fully built model.
        videoRepository.shortVideos(id, pageNum)
                .map(ShortVideoEntityVM::new)
                .map(shortVideoEntityVM -> {
                    shortVideoEntityVM.buildItemVMs(ShortVideoFeedItem.class, itemFactory);
                    return shortVideoEntityVM;
                })
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(disposable -> {
                    ShortVideoContract.Viewer v = view.get();
                    if (v != null) {
                        v.showLoadingWithTop(true, 0x229);
                    }
                })
                .compose(RxSchedulers.doOnFinish(() -> {
                    ShortVideoContract.Viewer v = view.get();
                    if (v != null) {
                        v.dismissLoading();
                    }
                }))
                .subscribe(new SimpleObserver<ShortVideoEntityVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ShortVideoPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(ShortVideoEntityVM shortVideoEntityVM) {
                        // If the view has been collected, the result is dropped.
                        if (view.get() != null) {
                            view.get().showVideos(shortVideoEntityVM);
                        }
                    }
                });

    }

}
