/*
 * Drives an episode playback view through timed hints, episode detail loading, next-episode lookup
 * and stream choice. Each of these is an RxJava chain whose result is handed to a view held by a
 * weak reference. Every subscription is registered through the base class's addDisposable. The
 * three restartable timers (episode refresh, preview hide, stream choice) also keep their own
 * Disposable, so a new call cancels the pending one first. jumpToEpisode and checkHasNextEpisode
 * share one scan: walk the episode items in order, mark the item whose tvId equals the target's,
 * and take the next item carrying an IQiyiJumpParam.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode;

import android.support.annotation.NonNull;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.norlelor.sdk.player.BitStream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EpisodePresenter extends ItemViewAdapter implements EpisodeContract.Presenter {

    /**
     * Supplies the detail feed for loadEpisodeInfo; it is set by field injection after
     * construction, so it stays null until the members injector has run.
     */
    @Inject
    VideoPlayDetailService episodeRepo;
    /**
     * Pending timer of scheduleEpisodeRefresh, disposed and replaced on each call;
     * scheduleAutoNext does not use it.
     */
    public Disposable autoNextDisposable;
    /**
     * Pending delayed stream choice of chooseBitStream, cancelled when a new choice is requested.
     */
    private Disposable bitStreamDisposable;
    /**
     * Pending timer of schedulePreviewHide, disposed and replaced on each call.
     */
    public Disposable previewDisposable;
    /**
     * Weak, so the presenter does not keep the view reachable; each callback reads it with get()
     * at delivery time.
     */
    private WeakReference<EpisodeContract.View> view;

    @Inject
    public EpisodePresenter(Viewer view) {
        // The injected Viewer must implement EpisodeContract.View, otherwise this cast throws
        // ClassCastException.
        this.view = new WeakReference<>((EpisodeContract.View) view);
    }

    /**
     * Cancels only when a subscription exists and is still live, so callers can pass a field that
     * was never set.
     */
    private void disposeQuietly(Disposable disposable){
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void scheduleAutoNext() {
        // Fires showEpisodeSwitchTip once, 5000 ms after the call; the Disposable is not kept in a
        // field, so two calls give two tips rather than restarting the timer.
        Observable.just("")
                .delay(5000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(String s) {
                        view.get().showEpisodeSwitchTip();
                    }
                });
    }

    @Override
    public void scheduleEpisodeRefresh() {
        // Cancelling first turns this into a restart: with calls at 0 s and 3 s, only the second
        // timer survives, and showNextEpisodeHint fires at 8 s.
        disposeQuietly(autoNextDisposable);
        Observable.just("")
                .delay(5000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Stored as soon as the subscription starts, so the next call can cancel
                        // this timer before it fires.
                        autoNextDisposable = d;
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(String s) {
                        view.get().showNextEpisodeHint();
                    }
                });
    }

    @Override
    public void loadEpisodeInfo(String sid) {
        // Picks the first feed whose type is STAGES or VIDEO; for example, feeds typed UNKNOWN,
        // VIDEO, STAGES give a view model of the second feed.
        episodeRepo.getVideoDetail(sid)
                .map(new Function<VideoPlayDetailRoot, EpisodeInfoFeedVM>() {
                    @Override
                    public EpisodeInfoFeedVM apply(VideoPlayDetailRoot videoPlayDetailRoot) throws Exception {
                        List<VideoPlayDetailFeed> feedList = videoPlayDetailRoot.getFeedList();
                        // With no feed list, or with no matching feed, the mapper returns null;
                        // RxJava 2 turns a null map result into an error, so showEpisodeInfo is
                        // not called in those cases.
                        if (feedList == null) {
                            return null;
                        }
                        for (VideoPlayDetailFeed feed : feedList) {
                            Integer type = feed.getType(EpisodeListType.UNKNOWN.getCode());
                            if (type == EpisodeListType.STAGES.getCode() ||
                                    type == EpisodeListType.VIDEO.getCode()) {
                                return new EpisodeInfoFeedVM(feed);
                            }
                        }
                        return null;
                    }
                })
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<EpisodeInfoFeedVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(EpisodeInfoFeedVM episodeInfoFeedVM) {
                        view.get().showEpisodeInfo(episodeInfoFeedVM);
                    }
                });
    }

    @Override
    public void schedulePreviewHide() {
        // Restarts the 3000 ms timer, so the preview hint hides 3 s after the latest call.
        disposeQuietly(previewDisposable);
        Observable.just("")
                .delay(3000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        previewDisposable = d;
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(String s) {
                        view.get().hidePreviewHint();
                    }
                });
    }

    @Override
    public void jumpToEpisode(EpisodeInfoFeedVM feedVM, JumpConfig target) {
        // Without a target there is nothing to jump from or to, and the view is not called.
        if (target == null) {
            return;
        }
        // With no episode list to search, the target itself is shown as the default jump, with its
        // play start time reset to 0.
        if (feedVM == null) {
            if (target.getParam() instanceof IQiyiJumpParam) {
                ((IQiyiJumpParam) target.getParam()).setPlayStartTime(0L);
            }
            view.get().showJump(target, true);
            return;
        }
        final VideoPlayDetailFeed model = feedVM.getModel();
        final List<MediaDetailFeedItem> items = model.getItems();
        // An empty episode list is handled like a missing one: the target is played from start
        // time 0 as the default jump.
        if (items == null || items.size() <= 0) {
            if (target.getParam() instanceof IQiyiJumpParam) {
                ((IQiyiJumpParam) target.getParam()).setPlayStartTime(0L);
            }
            view.get().showJump(target, true);
            return;
        }
        // The scan runs with RxSchedulers.toWorkerThread and the result is delivered after
        // toMainThread. Example: items with tvIds 1, 2, 3 and a target tvId of 2 return item 3's
        // JumpConfig.
        Observable.just(items)
                .compose(RxSchedulers.toWorkerThread())
                .map(new Function<List<MediaDetailFeedItem>, JumpConfig>() {
                    @Override
                    public JumpConfig apply(List<MediaDetailFeedItem> mediaDetailFeedItems) throws Exception {
                        boolean foundTarget = false;
                        for (MediaDetailFeedItem item : mediaDetailFeedItems) {
                            JumpConfig jumpConfig = item.getJumpConfig();
                            JumpParam param = jumpConfig.getParam();
                            // Items without an IQiyiJumpParam are skipped both before and after
                            // the target, so the result is the next item that has one.
                            if (!(param instanceof IQiyiJumpParam)) {
                                continue;
                            }
                            IQiyiJumpParam iQiyiJumpParam = (IQiyiJumpParam) param;
                            // Any exception thrown inside this mapper ends in onErrorCompat, just
                            // as a null result does.
                            if (((IQiyiJumpParam) target.getParam()).getTvId().equals(iQiyiJumpParam.getTvId())) {
                                foundTarget = true;
                                continue;
                            }
                            if (foundTarget) {
                                return jumpConfig;
                            }
                        }
                        // The target was not found, or it is the last item with an IQiyiJumpParam;
                        // null becomes an RxJava 2 error, so the fallback in onErrorCompat runs.
                        // For tvIds 1, 2, 3 and target 3, the view gets item 1's config with
                        // isDefaultJump true.
                        return null;
                    }
                })
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<JumpConfig>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(JumpConfig jumpConfig) {
                        // Reached only with a found next episode, which is shown as a non-default
                        // jump.
                        view.get().showJump(jumpConfig, false);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // items was checked to be non-empty before the chain started, so get(0)
                        // has an element.
                        view.get().showJump(items.get(0).getJumpConfig(), true);
                    }
                });
    }

    @Override
    public void checkHasNextEpisode(@NonNull EpisodeInfoFeedVM feedVM, final JumpParam target) {
        // With no target or no items the method returns without telling the view anything.
        if (target == null) {
            return;
        }
        final VideoPlayDetailFeed model = feedVM.getModel();
        final List<MediaDetailFeedItem> items = model.getItems();
        if (items == null || items.size() <= 0) {
            return;
        }
        Observable.just(items)
                .compose(RxSchedulers.toWorkerThread())
                .map(new Function<List<MediaDetailFeedItem>, Boolean>() {
                    @Override
                    public Boolean apply(List<MediaDetailFeedItem> mediaDetailFeedItems) throws Exception {
                        boolean foundTarget = false;
                        for (MediaDetailFeedItem item : mediaDetailFeedItems) {
                            JumpParam param = item.getJumpConfig().getParam();
                            if (!(param instanceof IQiyiJumpParam)) {
                                continue;
                            }
                            IQiyiJumpParam iQiyiJumpParam = (IQiyiJumpParam) param;
                            // Requires target to be an IQiyiJumpParam; otherwise this cast throws
                            // inside the mapper and showNextAvailable is not called.
                            if (((IQiyiJumpParam) target).getTvId().equals(iQiyiJumpParam.getTvId())) {
                                foundTarget = true;
                                continue;
                            }
                            if (foundTarget) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        view.get().showNextAvailable(aBoolean);
                    }
                });
    }

    @Override
    public void chooseBitStream(@NonNull final Map<Integer, BitStream> streams, final Integer definition) {
        // A new call cancels a pending choice, so only the latest map and definition are used.
        disposeQuietly(bitStreamDisposable);
        Observable.just(streams)
                .delay(4000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.toWorkerThread())
                .map(new Function<Map<Integer, BitStream>, BitStream>() {
                    @Override
                    public BitStream apply(Map<Integer, BitStream> integerBitStreamMap) throws Exception {
                        // The requested key is returned without the VIP or login checks applied
                        // below.
                        if (definition != null) {
                            BitStream result = streams.get(definition);
                            if (result != null) {
                                return result;
                            }
                        }
                        List<BitStream> bitstreams = new ArrayList<>(integerBitStreamMap.values());
                        // Sorted by getDefinition in descending order, so the first stream that
                        // qualifies is the highest definition available.
                        Collections.sort(bitstreams, (o1, o2) -> (o2.getDefinition() - o1.getDefinition()));
                        BitStream result = null;
                        for (BitStream bitStream : bitstreams) {
                            // && binds tighter than ||, so a stream qualifies if it is definition
                            // 10 with an active VIP, definition 5 with ctrlType 1 and a logged-in
                            // user, or has ctrlType -1 at any definition. Example: definitions 10
                            // (ctrl 0), 5 (ctrl 1) and 4 (ctrl -1) give 5 for a logged-in non-VIP
                            // user, and 4 when logged out.
                            if (bitStream.getDefinition() == 10 && UserUtil.hasActiveVip() ||
                                    bitStream.getDefinition() == 5 && bitStream.getCtrlType() == 1 && UserUtil.isLoggedIn() ||
                                    bitStream.getCtrlType() == -1) {
                                result = bitStream;
                            }
                            if (result != null){
                                break;
                            }
                        }
                        // The result is null when nothing qualifies; RxJava 2 then raises an error
                        // instead of calling showBitStream.
                        return result;
                    }
                })
                .compose(RxSchedulers.toMainThread())
                .subscribe(new SimpleObserver<BitStream>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                        // Kept so the next call can cancel this choice before its delay ends.
                        bitStreamDisposable = d;
                    }

                    @Override
                    public void onNextCompat(BitStream bitStream) {
                        view.get().showBitStream(bitStream);
                    }
                });
    }
}
