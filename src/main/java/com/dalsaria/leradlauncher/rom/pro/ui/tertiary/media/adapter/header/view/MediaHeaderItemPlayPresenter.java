/*
 * Starts the download of the app attached to a PlaybackItem. createComb turns the item's app
 * fields into an AppDownloadComb from the app download service and pairs it with the item in a
 * PlaybackItemComb. download then hands that comb to resolveAppDownload together with the view's
 * context. The view is held weakly and is read only when that work runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class MediaHeaderItemPlayPresenter extends ItemViewAdapter implements MediaHeaderContract.PlaybackPresenter {

    /**
     * Weak so the presenter does not keep the view alive.
     */
    private WeakReference<MediaHeaderContract.PlaybackView> viewRef;

    @Inject
    public MediaHeaderItemPlayPresenter(Viewer viewer) {
        // The cast fails at construction if the supplied Viewer is not a PlaybackView.
        this.viewRef = new WeakReference<>((MediaHeaderContract.PlaybackView) viewer);
    }

    @Override
    public void download(PlaybackItem item) {
        // Without subscribeOn the chain runs on the calling thread during subscribe, so the
        // download service is invoked before download returns; the observer's callbacks do nothing
        // and the Disposable is not kept.
        createComb(item).doOnNext(playbackItemComb -> RalrerixApplication.instance.launcherComponent.appDownloadService().resolveAppDownload(viewRef.get().context(), playbackItemComb.getAppDownloadComb())).subscribe(new SimpleObserver<PlaybackItemComb>() {
            @Override
            public void onSubscribeCompat(Disposable d) {

            }

            @Override
            public void onNextCompat(PlaybackItemComb l) {

            }
        });
    }

    private Observable<PlaybackItemComb> createComb(PlaybackItem item) {
        // The emitted Observable.empty() is ignored; it is only a single item that makes map build
        // the comb once, lazily at subscription.
        return Observable.just(Observable.empty()).map(new Function<Observable, PlaybackItemComb>() {
            @Override
            public PlaybackItemComb apply(Observable observable) throws Exception {
                PlaybackAppItem appItem = item.getAppItem();
                AppDownloadComb comb = RalrerixApplication.instance.launcherComponent.appDownloadService()
                        .createAppDownload(appItem.getId(), appItem.getDownUrl(), appItem.getRedownUrl(), appItem.getRedownUrl2(),
                                appItem.getContentlength(), appItem.getMd5(),
                                appItem.getPackageName(), appItem.getVerCode());
                return new PlaybackItemComb(item, comb);
            }
        });
    }
}
