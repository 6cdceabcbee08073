/*
 * Loads a star topic for the detail view and handles the collect flag. loadTopic fetches the topic
 * and calls loadCollectState with the server's id, whose Boolean result goes to setCollected. It
 * then shows the head image and topic id, maps the feed list to StarTopicFeedVMs on a worker
 * thread, and hands the whole list to the view. toggleCollect sends the user id and target state
 * to the play record service, then posts a FilmDataChangeEvent and reports the result. Every
 * subscription's Disposable is registered with addDisposable, and the view is held only through a
 * WeakReference.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import android.app.Activity;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class StarTopicPresenter extends ItemViewAdapter implements StarTopicContract.StarTopicPresenterContract {
    /**
     * Weak so the presenter does not keep the activity reachable; callbacks read it through get().
     */
    private WeakReference<StarTopicContract.StarTopicViewContract> viewRef;


    @Inject
    StarTopicService topicRepository;
    @Inject
    PlayRecordService collectRepository;

    @Inject
    StarTopicPresenter(Viewer view) {
        // The injected Viewer must be a StarTopicViewContract, or this cast throws.
        viewRef = new WeakReference<>((StarTopicContract.StarTopicViewContract) view);
    }

    @Override
    public void loadCollectState(int topicId) {
        long userId = UserUtil.getUserId();
        // The Boolean the service emits is applied directly as the view's collected state.
        collectRepository.deletePlayRecord(userId, 3, topicId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        StarTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        viewRef.get().setCollected(aBoolean);
                    }
                });
    }

    @Override
    public void loadTopic(int topicId, String title) {
        topicRepository.getStarTopic(topicId, title)
                .doOnNext(starTopicRoot -> {
                    // Uses the id from the server response rather than the one requested.
                    loadCollectState(starTopicRoot.getId());
                })
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(disposable -> viewRef.get().showLoading(true))
                .compose(RxSchedulers.withFinallyAction(() -> { if (viewRef.get() != null) viewRef.get().dismissLoading(); }))
                .doOnNext(topicRoot -> viewRef.get().showHeadImage(topicRoot.getImgUrl()))
                .doOnNext(root -> viewRef.get().setTopicId(root.getId()))
                .compose(RxSchedulers.observeOnWorker())
                .map(StarTopicRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(StarTopicFeedVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<List<StarTopicFeedVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        StarTopicPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<StarTopicFeedVM> feedVMS) {
                        // The error view is cleared before the feeds are shown.
                        viewRef.get().setLoadingState(false);
                        viewRef.get().showFeeds(feedVMS);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException throwable) {
                        super.onErrorCompat(throwable);
                        viewRef.get().showToast(throwable.getMessage());
                        // For this one error code, the error view is shown and the screen stays
                        // open; any other error closes the view when it is an Activity.
                        if(viewRef.get()!= null && throwable.getCode() ==10061874){
                            viewRef.get().setLoadingState(true);
                        }else{
                            if (viewRef.get() instanceof Activity) ((Activity) viewRef.get()).finish();
                        }
                    }
                });
    }

    @Override
    public void toggleCollect(int topicId, int collect) {
        long userId = UserUtil.getUserId();
        collectRepository.setFavoriteStatus(userId, 3, topicId, collect)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        StarTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        // The event is posted before the view is told the result; it carries the
                        // user centre's actor collection view type.
                        EventBus.getInstance().post(new FilmDataChangeEvent(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR));
                        viewRef.get().onCollectResult(aBoolean);
                    }
                });
    }
}
