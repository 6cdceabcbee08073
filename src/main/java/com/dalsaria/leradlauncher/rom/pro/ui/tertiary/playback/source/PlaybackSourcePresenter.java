/*
 * Presenter for the playback source dialog: it loads the source list for an id and, for a chosen
 * source, either launches its app or resolves its download. Both flows are RxJava chains composed
 * with RxSchedulers.applySchedulers, and each subscription is registered through addDisposable on
 * the ItemViewAdapter base. The view is held only through a WeakReference set in the constructor,
 * and results reach it through showPlaybackItems. The two services are field-injected after
 * construction, so they are still null while the constructor runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackService;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class PlaybackSourcePresenter extends ItemViewAdapter
        implements PlaybackSourceContract.Presenter2 {

    @Inject
    PlaybackService playbackUseCase;
    @Inject
    AppDownloadService appLaunchUseCase;

    /**
     * A weak reference, so the presenter does not keep the dialog reachable; each use reads it
     * through get().
     */
    WeakReference<PlaybackSourceContract.View2> viewRef;

    @Inject
    public PlaybackSourcePresenter(com.dalsaria.mvparchitecture.viewer.Viewer view) {
        // The injected Viewer must implement View2, since any other type fails this cast with
        // ClassCastException.
        viewRef = new WeakReference<>(((PlaybackSourceContract.View2) view));
    }

    @Override
    public void playItem(PlaybackItemComb itemComb) {
        // The chain reads the item's app status, launches the app directly if it is installed, and
        // otherwise resolves the app's download.
        Observable.just(itemComb).map(
                new io.reactivex.functions.Function<PlaybackItemComb, EmAppStatusType>() {
                    @Override
                    public EmAppStatusType apply(PlaybackItemComb comb) throws Exception {
                        EmAppStatusType emAppStatusType = comb.getAppDownloadComb().getEmAppStatusType();
                        return emAppStatusType;
                    }
                }).filter(new io.reactivex.functions.Predicate<EmAppStatusType>() {
            @Override
            public boolean test(EmAppStatusType emAppStatusType) throws Exception {
                // For INSTALLED_RUN or INSTALLED_UPDATE the jump happens here as a side effect,
                // with the application instance as context, and returning false ends the chain so
                // no download is resolved.
                if (emAppStatusType == EmAppStatusType.INSTALLED_RUN || emAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                    JumpConfig jumpConfig = itemComb.getPlaybackItem().getJumpConfig();
                    JumpRouter.jumpByConfig(RalrerixApplication.instance, jumpConfig);
                    return false;
                }
                return true;

            }
        }).map(new io.reactivex.functions.Function<EmAppStatusType, AppDownloadComb>() {
            @Override
            public AppDownloadComb apply(EmAppStatusType emAppStatusType) throws Exception {
                // Reached only for other statuses; it passes the view's context and the item's
                // AppDownloadComb to the download service.
                return appLaunchUseCase.resolveAppDownload(viewRef.get().context(), itemComb.getAppDownloadComb());
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<AppDownloadComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Registers the subscription with the base class, as loadSources does too.
                        PlaybackSourcePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                    }

                    @Override
                    public void onNextCompat(AppDownloadComb appDownloadComb) {
                    }
                });
    }

    @Override
    public void loadSources(int sourceId) {
        // Fetches the PlaybackItemComb list for this id; each emitted list, empty or not, is
        // passed to the view, which handles the empty case itself.
        playbackUseCase.getPlaybackCombs(sourceId)
                .doOnNext(itemCombs -> {
                    if (CollectionHelper.isEmpty(itemCombs)) {

                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<PlaybackItemComb>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        PlaybackSourcePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<PlaybackItemComb> playbackItemCombs) {
                        viewRef.get().showPlaybackItems(playbackItemCombs);
                    }
                });
    }

    @Override
    public void onViewerDestroy() {
        super.onViewerDestroy();
    }
}
