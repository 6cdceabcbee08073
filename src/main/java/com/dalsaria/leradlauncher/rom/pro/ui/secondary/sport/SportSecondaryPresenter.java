/*
 * Presenter for the sport secondary screen that fetches data through SportService and
 * PlayRecordService and hands the results to SportSecondaryActivity. Most load methods follow the
 * same shape: show a loading overlay, run the request, build view models on the worker scheduler
 * where needed, switch back to the main scheduler, and hand the result to the activity, with
 * observableFinally cancelling the overlay. Every subscription passes its Disposable to
 * addDisposable, so all requests live in one shared container. onRefreshEvent and scheduleRefresh
 * call each other to form a delayed retry loop, which ends when the activity is gone, an
 * early-exit check fires, or the event can no longer retry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.SportRefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportLeftMenuRootVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SportSecondaryPresenter extends ItemViewAdapter implements SportContract.SportPresenter {

    /**
     * Overlay width for the team, feed and league loads, and for setViewFocusable while the menu
     * is shown; NARROW_WIDTH is used when the menu is hidden and by refreshLeagueTeam and
     * loadTeamMore.
     */
    public static final int WIDE_WIDTH = 1095;
    public static final int NARROW_WIDTH = 925;
    /**
     * Filled by the members injector after the constructor has run, so neither service can be used
     * inside the constructor.
     */
    @Inject
    SportService sportRepository;

    @Inject
    PlayRecordService followRepository;

    /**
     * A WeakReference does not stop the activity from being garbage collected while requests are
     * pending, which is why the finally blocks check get() for null before cancelling the dialog.
     */
    private WeakReference<SportSecondaryActivity> activityRef;

    @Inject
    SportSecondaryPresenter(Viewer activity) {
        // Any Viewer that is not a SportSecondaryActivity fails here with a ClassCastException.
        activityRef = new WeakReference<>((SportSecondaryActivity) activity);
    }

    /**
     * Fetches a SportRoot for param and page, shows its background image, then passes the whole
     * root to showFeed with the caller's position; on error, showLoading is called instead.
     */
    @Override
    public void loadTeams(int param, final int position, int page) {
        activityRef.get().showLoadingWithMargins(true, WIDE_WIDTH, 553);
        // The doOnNext sits after the switch to main, so showTeamQuery runs on the main thread and
        // before showFeed for the same result.
        sportRepository.getSportList(param, page)
                .compose(RxSchedulers.observableOnMain())
                .doOnNext(result -> activityRef.get().showTeamQuery(result.getBgImageUrl()))
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<SportRoot>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // The base error handling runs first; showLoading is then called on the
                        // view.
                        super.onErrorCompat(e);
                        activityRef.get().showLoading();
                    }

                    @Override
                    public void onNextCompat(SportRoot result) {
                        activityRef.get().showFeed(result, position);
                    }
                });
    }

    /**
     * Shows the team image, then wraps each feed entry of the SportTeamRoot in a SportTeamVM and
     * delivers them as one list to showTeams. An empty feed list still reaches showTeams as an
     * empty list, because toList emits once on completion.
     */
    @Override
    public void loadTeamFeed(final int param, final int position) {
        activityRef.get().showLoadingWithMargins(true, WIDE_WIDTH, 553);
        sportRepository.getTeam(param)
                .compose(RxSchedulers.observableOnMain())
                .doOnNext(result -> activityRef.get().showTeamQuery(result.getImgUrl()))
                .compose(RxSchedulers.observableOnWork())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(SportTeamVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<List<SportTeamVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<SportTeamVM> result) {
                        activityRef.get().showTeams(result, position);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        activityRef.get().showLoading();
                    }
                });
    }

    /**
     * Requests a link string for the current user with count, 0 and 1. On success, the string is
     * shown as a toast and SportMatchEvent(count, 1) is posted on the bus; on failure, the error
     * message is toasted. No overlay is shown here, but the finally step still calls
     * cancelLoadingDialog.
     */
    @Override
    public void onMatchEvent(final int count) {
        this.sportRepository.getSportLink(UserUtil.getUserId(), count, 0, 1)
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(String event) {
                        activityRef.get().showToast(event);
                        // The toast is shown before the bus post, and both happen only when a
                        // result arrives.
                        EventBus.getInstance().post(new SportMatchEvent(count, 1));
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        activityRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Follows the same path as loadTeamFeed, with the league list instead: show the background,
     * map each league to a SportLeagueVM on the worker, and deliver the list to showLeagues for
     * the given section.
     */
    @Override
    public void loadAddTeam(final int section) {
        activityRef.get().showLoadingWithMargins(true, WIDE_WIDTH, 553);
        sportRepository.getLeagues()
                .compose(RxSchedulers.observableOnMain())
                .doOnNext(result -> activityRef.get().showTeamQuery(result.getBgImageUrl()))
                .compose(RxSchedulers.observableOnWork())
                .map(SportLeagueRoot::getLeagueList)
                .flatMap(Observable::fromIterable)
                .map(SportLeagueVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<List<SportLeagueVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<SportLeagueVM> sportLeagueVMS) {
                        activityRef.get().showLeagues(sportLeagueVMS, section);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        activityRef.get().showLoading();
                    }
                });
    }

    /**
     * Picks the overlay width from isMenuShown (true gives 1095, false gives 925), then loads the
     * user's left menu, wraps it in a SportLeftMenuRootVM on the worker, and passes it to
     * showLeftMenu together with the given view.
     */
    @Override
    public void setViewFocusable(View view, boolean isShowLoadingView) {
        boolean menufocus = activityRef.get().isMenuShown();
        activityRef.get().showLoadingWithMargins(true, menufocus ? WIDE_WIDTH : NARROW_WIDTH, 553);
        sportRepository.getLeftMenu(UserUtil.getUserId())
                .compose(RxSchedulers.observableOnWork())
                .map(SportLeftMenuRootVM::new)
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<SportLeftMenuRootVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(SportLeftMenuRootVM sportLeftMenuRootVM) {
                        activityRef.get().showLeftMenu(sportLeftMenuRootVM, view);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // isShowLoadingView only matters on failure: when it is false, an error
                        // leaves the screen without the showLoading call.
                        if (isShowLoadingView) {
                            activityRef.get().showLoading();
                        }
                    }
                });
    }

    // Hands the event back to onRefreshEvent after 5 s with its retry count raised by one
    private void scheduleRefresh(SportRefreshEvent event) {
        Observable.just(event)
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.observableOnIo())
                .doOnNext(sportRefreshEvent -> sportRefreshEvent.setRetryCount(sportRefreshEvent.getRetryCount() + 1))
                .compose(RxSchedulers.observableOnMain())
                .subscribe(new SimpleObserver<SportRefreshEvent>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(SportRefreshEvent sportRefreshEvent) {
                        onRefreshEvent(sportRefreshEvent);
                    }
                });
    }

    /**
     * Sends a favourite status for the league or team id with fixed type 11. The showLoading flag
     * picks the status value (true sends 1, false sends 0) and does not show any overlay. Each
     * result posts MainRefreshDataEvent before updateLeagueTeam receives the Boolean.
     */
    @Override
    public void changeLeagueSubscription(SportLeagueTeamVM sportLeagueTeamVM, boolean showLoading) {
        followRepository.setFavoriteStatus(com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil.getUserId(), 11, sportLeagueTeamVM.getModel().getId(), showLoading ? 1 : 0)
                .compose(RxSchedulers.observableOnMain())
                .doOnNext(result -> EventBus.getInstance().post(new MainRefreshDataEvent()))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        activityRef.get().updateLeagueTeam(sportLeagueTeamVM, aBoolean);
                    }
                });
    }

    /**
     * Like changeLeagueSubscription with the status fixed at 0, but it shows a narrow overlay and
     * reports through onLeagueTeamChanged instead of updateLeagueTeam.
     */
    @Override
    public void refreshLeagueTeam(SportLeagueTeamVM sportLeagueTeamVM) {
        activityRef.get().showLoadingWithMargins(true, NARROW_WIDTH, 553);
        followRepository.setFavoriteStatus(com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil.getUserId(), 11, sportLeagueTeamVM.getModel().getId(), 0)
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .doOnNext(result -> EventBus.getInstance().post(new MainRefreshDataEvent()))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        activityRef.get().onLeagueTeamChanged(sportLeagueTeamVM, aBoolean);
                    }
                });
    }


    /**
     * Loads further team feed entries for a section; a null param ends the call before any overlay
     * is shown.
     */
    @Override
    public void loadTeamMore(final int section, SportTeamMore sportTeamMore) {
        if (sportTeamMore.getParam() == null) {
            return;
        }
        activityRef.get().showLoadingWithMargins(true, NARROW_WIDTH, 553);
        // No scheduler switch happens before the mapping, so SportTeamVM construction runs on
        // whatever thread getTeamMore emits on; only delivery is moved to main.
        sportRepository.getTeamMore(sportTeamMore.getParam())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(SportTeamVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.observableOnMain())
                .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().cancelLoadingDialog(); }))
                .subscribe(new SimpleObserver<List<SportTeamVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SportSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<SportTeamVM> sportTeamRoot) {
                        activityRef.get().showTeamList(section, sportTeamRoot);
                    }
                });
    }


    /**
     * Decides whether to keep retrying a refresh. If the activity is gone, it stops silently. If
     * the event's getNotifyNoSense is false, or the theme or inactivity check fires, it saves
     * focus and stops. Otherwise, if canRetry is true, another pass runs in 5 s; if not, nothing
     * happens.
     */
    @Override
    public void onRefreshEvent(SportRefreshEvent event) {
        SportContract.SportView view = activityRef.get();
        if (view == null) {
            return;
        }
        if (!event.getNotifyNoSense()) {
            view.saveFocus();
            return;
        }
        // The cast requires the view to be a BaseActivity. Because of short-circuiting,
        // isInactiveTooLong is only checked when applyThemeBackground returns false.
        if (((BaseActivity) view).applyThemeBackground() || BaseActivity.isInactiveTooLong()) {
            view.saveFocus();
            return;
        }
        // For example, an event at retry count 0 that passes every check is scheduled, comes back
        // after 5 s with count 1, and goes through these checks again.
        if (event.canRetry()) {
            scheduleRefresh(event);
        }
    }
}
