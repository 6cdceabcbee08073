/*
 * Loads the topic lists, reads and toggles the collect state, and debounces header updates,
 * reporting each result to the view through a WeakReference. Each request subscribes with a
 * SimpleObserver whose Disposable is handed to BasePresenter.addDisposable. loadTopic converts the
 * service response into view models before showLists. loadHead keeps its own Disposable, so a
 * newer call cancels a pending one.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import android.support.annotation.Nullable;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicGroup;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FilmTopicPresenterImpl extends BasePresenter implements FilmTopicContract.FilmTopicPresenter {

    private static final String TAG = "FilmTopicPresenterImpl";

    /**
     * Tracks only the pending loadHead timer; the next loadHead call disposes it before starting a
     * new one.
     */
    private Disposable disposable;
    /**
     * Held weakly, so the presenter alone does not keep the activity alive.
     */
    private WeakReference<FilmTopicContract.FilmTopicView> viewRef;
    @Inject
    FilmTopicService comb;
    @Inject
    PlayRecordService dataInteractor;

    @Inject
    public FilmTopicPresenterImpl(Viewer view) {
        // The injected Viewer must implement FilmTopicView, otherwise this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((FilmTopicContract.FilmTopicView) view);
    }

    @Override
    public void loadTopic(String id) {
        // The loading indicator is shown at once; the doFinally step hides it when the stream
        // ends, after checking the reference for null.
        this.viewRef.get().showLoading(true);
        this.comb.getFilmTopic(id)
                .map(t -> {
                    FilmTopicGroup res = new FilmTopicGroup();
                    List<FilmTopicFilm> filmEntityList = (List) t.getFilmTopicFilms();
                    if (filmEntityList != null) {
                        List<FilmTopicFilmVM> fl = new ArrayList<>();
                        res.setFilms(fl);
                        CollectionHelper.forEach(filmEntityList, item -> {
                            FilmTopicFilmVM vm = new FilmTopicFilmVM(item);
                            vm.setTopicId(id);
                            fl.add(vm);
                        });
                    }
                    List<FilmTopicTopic> topicEntityList = (List) t.getFilmTopicTopics();
                    if (topicEntityList != null) {
                        List<FilmTopicTopicVM> tl = new ArrayList<>();
                        res.setTopics(tl);
                        CollectionHelper.forEach(topicEntityList, item -> {
                            FilmTopicTopicVM vm = new FilmTopicTopicVM(item);
                            vm.setTopicId(id);
                            tl.add(vm);
                        });
                    }
                    return res;
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.doFinally(() -> { if (viewRef.get() != null) viewRef.get().dismissLoading(); }))
                .subscribe(new SimpleObserver<FilmTopicGroup>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        FilmTopicPresenterImpl.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(FilmTopicGroup entity) {
                        viewRef.get().showLists(entity.getFilms(), entity.getTopics());
                    }

                    @Override
                    public void onErrorCompat(RxCompatException t) {
                        // Only the single error code listed turns on the no-network view; every
                        // other code is dropped without feedback.
                        switch (t.getCode()) {
                            case 10061874:
                                if (viewRef.get() != null) {
                                    viewRef.get().showNetError(true);
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public void queryCollect(int id) {
        // Emits a Boolean for the current user id, the constant 2 and this id, and the view
        // applies it through updateCollect.
        dataInteractor.deletePlayRecord(UserUtil.getUserId(), 2, id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        FilmTopicPresenterImpl.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean result) {
                        viewRef.get().updateCollect(result);
                    }
                });
    }

    @Override
    public void setCollect(int id, boolean collect) {
        // The flag is sent as 1 or 0. On a result, the view gets it through onCollectResult, and a
        // FilmDataChangeEvent for the collection-topic user-center view type is posted on the
        // shared EventBus.
        this.dataInteractor.setFavoriteStatus(UserUtil.getUserId(), 2, id, collect ? 1 : 0)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        FilmTopicPresenterImpl.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean b) {
                        viewRef.get().onCollectResult(b);
                        EventBus.getInstance().post(new FilmDataChangeEvent(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC));
                    }
                });
    }

    @Override
    public void loadHead(@Nullable final FilmTopicFilmHead head, @Nullable final String bgImgUrl) {
        // Cancelling the pending timer means rapid selection changes show only the last one. For
        // example, select A at 0 ms and B at 100 ms: A's timer is disposed, so only B reaches
        // showHead, about 300 ms after B's own call.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.just(true)
                .delay(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.onComputation())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Stored in the field so the next loadHead can cancel it, and also
                        // registered with the base presenter's disposables.
                        FilmTopicPresenterImpl.this.disposable = disposable;
                        FilmTopicPresenterImpl.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean event) {
                        viewRef.get().showHead(head, bgImgUrl);
                    }
                });
    }
}
