/*
 * Fetches team feeds from SportService, turns each feed entry into a SportTeamVM, and hands the
 * results to a view held through a weak reference. loadTeam shows loading, pushes the response's
 * image url to the view on the main thread, builds the list on a worker thread, and delivers it on
 * the main thread. loadMore runs the same entry-to-list mapping for a continuation parameter. Both
 * register their subscription's Disposable through the inherited addDisposable, and both dismiss
 * loading in a finally step that first checks the view is still referenced.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SportTeamPresenter extends ItemViewAdapter implements SportTeamContract.SportTeamPresenterContract {

    /*====================================================================
     *  Constructor
     *====================================================================*/

    @Inject
    SportTeamPresenter(Viewer v) {
        // The injected Viewer must also implement SportTeamViewContract, or this cast throws
        // ClassCastException.
        this.viewRef = new WeakReference<>((SportTeamContract.SportTeamViewContract) v);
    }

    /*====================================================================
     *  Fields
     *====================================================================*/

    private WeakReference<SportTeamContract.SportTeamViewContract> viewRef;
    /**
     * Filled by field injection after the constructor has run (see
     * SportTeamPresenter_MembersInjector), so it is only usable once injection has finished.
     */
    @Inject
    SportService dataManager;

    /*====================================================================
     *  Methods
     *====================================================================*/


    @Override
    public void loadTeam(int teamId) {
        viewRef.get().showLoading(true);
        // The order of scheduler switches matters. The first toMainThread lets doOnNext touch the
        // view, toWorkerThread moves the list building off the main thread, and the last
        // toMainThread brings the result back for showTeamList. toList gathers every feed entry,
        // so each response yields one list, and that list is empty when the feed is empty.
        this.dataManager.getTeam(teamId)
                .compose(RxSchedulers.toMainThread())
                .doOnNext(resp -> {
                    viewRef.get().showBackground(resp.getImgUrl());
                })
                .compose(RxSchedulers.toWorkerThread())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(SportTeamVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.toMainThread())
                .compose(RxSchedulers.withFinally(() -> { if (viewRef.get() != null) viewRef.get().dismissLoading(); }))
                .subscribe(new SimpleObserver<List<SportTeamVM>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        // Hands the subscription to the inherited addDisposable so it is tracked
                        // with this presenter's other subscriptions.
                        SportTeamPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(List<SportTeamVM> list) {
                        viewRef.get().showTeamList(list);
                    }
                });
    }

    @Override
    public void loadMore(int position, SportTeamMore more) {
        // A more entry with no parameter has nothing to request, so no loading indicator is shown
        // and no call is made.
        if (more.getParam() == null) return;
        viewRef.get().showLoading(true);
        // Unlike loadTeam, no background is updated and no worker-thread switch is composed here;
        // only the finished list is moved to the main thread.
        this.dataManager.getTeamMore(more.getParam())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(SportTeamVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.toMainThread())
                .compose(RxSchedulers.withFinally(() -> { if (viewRef.get() != null) viewRef.get().dismissLoading(); }))
                .subscribe(new SimpleObserver<List<SportTeamVM>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        SportTeamPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(List<SportTeamVM> list) {
                        // The position from the click is passed back unchanged, so the view knows
                        // which entry the new rows belong to.
                        viewRef.get().appendTeamList(position, list);
                    }
                });
    }
}
