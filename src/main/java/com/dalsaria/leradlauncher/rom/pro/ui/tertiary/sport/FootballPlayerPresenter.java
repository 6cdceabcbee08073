/*
 * Loads a football player's data from FootballPlayerService and hands it to a view held through a
 * weak reference. A single chain shows loading on subscribe and pushes the root's left info to the
 * view. It then checks the response, turns each feed entry into a FootballPlayerFeedVM and
 * collects them into one list for showFeeds. The subscription is registered with the base
 * presenter through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class FootballPlayerPresenter extends BasePresenter implements FootballPlayerContract.Presenter2 {
    @Inject
    FootballPlayerService repository;

    /**
     * A weak reference, so the presenter does not keep the view from being collected; the finally
     * step checks it for null before dismissing loading.
     */
    private WeakReference<FootballPlayerContract.View2> viewRef;

    @Inject
    FootballPlayerPresenter(Viewer viewRef) {
        // The injected Viewer is cast to View2, so anything that is not a View2 makes construction
        // throw ClassCastException.
        this.viewRef = new WeakReference<>((FootballPlayerContract.View2) viewRef);
    }

    @Override
    public void loadPlayerDetail(int playerId) {

        repository.getPlayers(playerId)
                .compose(RxSchedulers.observableIoToMain())
                .doOnSubscribe(disposable -> viewRef.get().showLoading(true))
                .compose(RxSchedulers.observableFinally(() -> { if (viewRef.get() != null) viewRef.get().dismissLoading(); }))
                .doOnNext(feedRoot -> viewRef.get().showLeftInfo(feedRoot.getLeftInfo()))
                .compose(RxSchedulers.observableCheck())
                .map(FootballPlayerRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(FootballPlayerFeedVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.observableIoToMain())
                .subscribe(new SimpleObserver<List<FootballPlayerFeedVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Lets the base presenter dispose of the request together with its other
                        // subscriptions.
                        FootballPlayerPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<FootballPlayerFeedVM> footballFeedVm) {
                        viewRef.get().showFeeds(footballFeedVm);
                    }
                });
    }
}
