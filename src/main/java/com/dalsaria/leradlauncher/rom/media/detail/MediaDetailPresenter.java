/*
 * Drives a media detail screen: it loads the detail feeds together with the user's play record,
 * turns each feed into a view model with the current episode or video marked, and hands the
 * results to the view returned by the abstract getView. Most methods build a short RxJava chain
 * that does its work on the IO scheduler, delivers on the main thread, and registers its
 * subscription through addDisposable on the base presenter. The jumpConfig and playRecord fields
 * are written from background map steps and read elsewhere, so they go through synchronized
 * accessors. feedDisposable and vipDisposable keep handles so the delayed error and the pay-info
 * request can be cancelled. showTitleAt is the main entry point; it may call showHeaderAt, which
 * saves the original VIP purchase artwork in vipBuyHeader so that mergeVipBuy can put it back
 * later.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeaderVipBuy;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm.MediaDetailFourTitleBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm.MediaBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm.MediaDetailCoverVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.star.vm.MediaStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.horizontal.vm.MediaDetailVideoHorizontalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm.PayFilmInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Abstract so that a subclass supplies the concrete activity through getView; every callback below
 * dereferences that view on the main thread.
 */
public abstract class MediaDetailPresenter extends BasePresenter implements MediaDetailContract.DetailView {
    public static final String TAG = "MediaDetailPresenter";

    /**
     * Handle of the pending delayed error from showPlaceholder, replaced on each call so that
     * cancelFeedRequest can stop the latest one before its 500 ms delay ends.
     */
    private Disposable feedDisposable;
    /**
     * Snapshot of the header's original VIP purchase pictures and jump link/type, taken by
     * showHeaderAt before it overwrites them with pay-film data; while it is null, mergeVipBuy
     * does nothing.
     */
    private MediaDetailHeaderVipBuy vipBuyHeader;
    /**
     * Handle of the getPayFilmInfo subscription from showHeaderAt, kept so that cancelVipRequest
     * can dispose it.
     */
    private Disposable vipDisposable;

    /**
     * Synchronized because setJumpConfig is called from the IO thread inside showTitleAt's map
     * step, while readers may be on the UI thread.
     */
    public synchronized JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    /**
     * Synchronized for the same reason: the play record is stored by a doOnNext that runs on the
     * IO scheduler.
     */
    public synchronized MediaPlayRecord getPlayRecord() {
        return playRecord;
    }

    private JumpConfig jumpConfig;

    private MediaPlayRecord playRecord;

    /**
     * Supplies the detail feeds (getMediaDetail) and the pay-film info (getPayFilmInfo).
     */
    @Inject
    MediaDetailService detailRepository;

    /**
     * Despite its name, this PlayRecordService reads and deletes play records and sets favorite
     * status.
     */
    @Inject
    PlayRecordService mediaRepository;

    /**
     * This UserCenterService is used only by showJumpAt to save a play record.
     */
    @Inject
    UserCenterService playbackRepository;

    @Override
    public void showPlaceholder() {

        // Disposes any earlier pending placeholder so that two delayed showError calls cannot both
        // fire.
        if (null != feedDisposable && !feedDisposable.isDisposed()) {
            feedDisposable.dispose();
        }


        // Emits a dummy empty string, waits 500 ms off the main thread, then calls showError on
        // the main thread; the only thing emitted is the delay itself.
        Observable.just("")
                .compose(RxSchedulers.subscribeOnIo())
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(@NonNull Disposable d) {
                        // Storing the handle here, as well as in the base presenter's set, is what
                        // makes cancelFeedRequest effective.
                        feedDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(@NonNull String jumpConfig) {
                        // The parameter is the dummy string emitted above, not a jump config; its
                        // value is ignored.
                        getView().showError();
                    }
                });
    }

    @Override
    public void playJump(JumpConfig jumpConfig) {
        // A null config returns before any subscription is created.
        if (jumpConfig == null) {
            return;
        }

        // Routes the config through the IO and main schedulers; onNextCompat has an empty body, so
        // the only lasting effect is the registered subscription.
        Observable.just(jumpConfig)
                .compose(RxSchedulers.subscribeOnIo())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<JumpConfig>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(@NonNull JumpConfig jumpConfig) {
                    }
                });
    }

    /**
     * Safe to call repeatedly or before any request: it only disposes a handle that exists and is
     * still live.
     */
    public void cancelFeedRequest() {
        if (null != feedDisposable && !feedDisposable.isDisposed()) {
            feedDisposable.dispose();
        }
    }

    public void cancelVipRequest() {
        if (null != vipDisposable && !vipDisposable.isDisposed()) {
            vipDisposable.dispose();
        }
    }

    /**
     * Calls deletePlayRecord for the current user with 1 as the second argument, and forwards the
     * resulting Boolean to setDownloadable on the main thread.
     */
    @Override
    public void showPosition(int mediaId) {
        // The user id is read on the calling thread before the chain is built.
        long userId = UserUtil.getUserId();
        mediaRepository.deletePlayRecord(userId, 1, mediaId)
                .compose(RxSchedulers.subscribeOnIoSingle())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean downloadable) {
                        getView().setDownloadable(downloadable);
                    }
                });
    }

    /**
     * selectedEpisode of -1 means that no episode was chosen explicitly, so the episode and tvId
     * are taken from the stored play record instead; other values are 1-based episode numbers.
     */
    @Override
    public void showTitleAt(final int mediaId, String language,
                            final int selectedEpisode, final int cpId) {
        final long userId = UserUtil.getUserId();
        // zip waits for both the detail and the play record; if either source fails, no feeds are
        // shown and onErrorCompat runs.
        Observable.zip(detailRepository.getMediaDetail(mediaId, language, cpId),
                mediaRepository.getPlayRecord(userId, mediaId),
                // attach the user's play record to the detail root
                (MediaDetailRoot detailRoot, MediaPlayRecordResponse recordResponse) -> {
                    // A null record response leaves the root's play record unset, so playRecord
                    // below is null and nothing is preselected from history.
                    if (recordResponse != null) {
                        detailRoot.setMediaPlayRecord(recordResponse.getMediaPlayRecord());
                    }
                    return detailRoot;
                })
                .compose(RxSchedulers.subscribeOnIo())
                .doOnNext(root -> setPlayRecord(root.getMediaPlayRecord()))
                .map(root -> {
                    // One feed VM is built per server feed, in server order, whatever its type.
                    List<MediaDetailFeedVM> feedVMList = new ArrayList<>();
                    MediaPlayRecord playRecord = root.getMediaPlayRecord();

                    // Example: with selectedEpisode 3, episode becomes "3" and tvId stays null;
                    // with -1 and a play record whose param is an IQiyiJumpParam, both come from
                    // that param; otherwise both stay null.
                    String episode = null;
                    String tvId = null;
                    if (selectedEpisode != -1) {
                        episode = String.valueOf(selectedEpisode);
                    } else {
                        if (playRecord != null && playRecord.getJumpConfig() != null
                                && playRecord.getJumpConfig().getParam() instanceof IQiyiJumpParam) {
                            episode = ((IQiyiJumpParam) playRecord.getJumpConfig().getParam()).getPlayEpisode();
                            tvId = ((IQiyiJumpParam) playRecord.getJumpConfig().getParam()).getTvId();
                        }
                    }
                    // feed.getType takes the UNKNOWN code as its default, so a feed without a type
                    // falls through every branch and is still added.
                    for (MediaDetailFeed feed : root.getFeedList()) {
                        MediaDetailFeedVM feedVM = new MediaDetailFeedVM(feed);
                        Integer type = feed.getType(MediaDetailItemType.UNKNOWN.getCode());
                        if (type == MediaDetailItemType.STAGES.getCode()) {
                            // The try keeps a bad episode index or a failing selection from
                            // aborting the whole list; the stage feed is still added below.
                            try {
                                List<MediaDetailStageVM> stageVMList = feedVM.getStageVMs();
                                feedVM.selectEpisode(episode);
                                if (selectedEpisode != -1) {
                                    // Example: selectedEpisode 1 gives index 0, and
                                    // selectedEpisode 0 gives -1, which is clamped to 0. A value
                                    // above the stage count throws, is caught, and leaves
                                    // jumpConfig unchanged.
                                    int index = selectedEpisode - 1;
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    // Runs on the IO thread, which is why setJumpConfig is
                                    // synchronized.
                                    setJumpConfig(stageVMList.get(index).getModel().getJumpConfig());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (type == MediaDetailItemType.VIDEOHORIZONTAL.getCode()) {
                            // Called for its effect on feedVM; the returned list is not used here.
                            feedVM.getItemVMsOfType(MediaDetailVideoHorizontal.class, MediaDetailVideoHorizontalVM::new);
                        } else if (type == MediaDetailItemType.COVER.getCode()) {
                            feedVM.getItemVMsOfType(MediaDetailCover.class, MediaDetailCoverVM::new);
                        } else if (type == MediaDetailItemType.PEOPLE.getCode()) {
                            feedVM.getItemVMsOfType(MediaDetailPeople.class, MediaStarVM::new);
                        } else if (type == MediaDetailItemType.BANNER_FOUR_TITLE.getCode()) {
                            feedVM.getItemVMsOfType(MediaDetailFourTitleBanner.class, MediaDetailFourTitleBannerVM::new);
                        } else if (type == MediaDetailItemType.BANNER_ONE.getCode() ||
                                type == MediaDetailItemType.BANNER_THREE.getCode() ||
                                type == MediaDetailItemType.BANNER_TWO.getCode() ||
                                type == MediaDetailItemType.BANNER_THREE.getCode()) {
                            // Each banner VM is given the MediaDetailItemType converted from the
                            // feed's own type code, so one- and multi-banner feeds share
                            // MediaBannerVM.
                            List<MediaBannerVM> mediaBannerVMList = feedVM.getItemVMsOfType(MediaDetailBanner.class, MediaBannerVM::new);
                            MediaDetailItemType itemType = MediaDetailItemType.convert(feedVM.getModel().getType(MediaDetailItemType.UNKNOWN.getCode()));
                            if (mediaBannerVMList != null) {
                                for (MediaBannerVM bannerVM : mediaBannerVMList) {
                                    bannerVM.setType(itemType);
                                }
                            }
                        } else if (type == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                            try {
                                // Any cast or null failure while reading an item's IQiyiJumpParam
                                // is caught below, so the feed is still added, possibly with no
                                // video marked.
                                List<MediaDetailVideoVerticalVM> videoVMS = feedVM.getItemVMsOfType(MediaDetailVideoVertical.class, MediaDetailVideoVerticalVM::new);
                                if (!TextUtils.isEmpty(tvId)) {
                                    // With a tvId from the play record, only the first video whose
                                    // tvId matches is marked playing; if none matches, none is
                                    // marked.
                                    for (MediaDetailVideoVerticalVM videoVM : videoVMS) {
                                        IQiyiJumpParam jumpParam = (IQiyiJumpParam) videoVM.getModel().getJumpConfig().getParam();
                                        String tvId_ = jumpParam.getTvId();
                                        if (tvId_ != null && tvId_.equals(tvId)) {
                                            videoVM.setPlaying(true);
                                            break;
                                        }
                                    }
                                } else {
                                    // Without a tvId (an explicit episode or no usable record),
                                    // the first video is marked playing; an empty or null list
                                    // marks nothing.
                                    if (videoVMS != null && videoVMS.size() > 0) {
                                        videoVMS.get(0).setPlaying(true);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (feed.getType(MediaDetailItemType.UNKNOWN.getCode()) == MediaDetailItemType.HEADER.getCode()) {
                            if (!CollectionHelper.isEmpty(feed.getItems())) {
                                // Only the first item of the header feed is examined, and only if
                                // it is a MediaDetailHeader.
                                MediaDetailFeedItem feedItem = feed.getItems().get(0);
                                if (feedItem instanceof MediaDetailHeader) {
                                    MediaDetailHeader header = (MediaDetailHeader) feedItem;
                                    JumpConfig jumpConfig = feedItem.getJumpConfig();
                                    if (jumpConfig != null) {
                                        JumpParam jumpParam = jumpConfig.getParam();
                                        if (jumpParam instanceof IQiyiJumpParam) {
                                            IQiyiJumpParam iQiyiJumpParam = (IQiyiJumpParam) jumpParam;
                                            // When getIsTvod returns 1, showHeaderAt fetches
                                            // pay-film info for this header; indexOf passes the
                                            // position of the first feed equal to this one.
                                            if (iQiyiJumpParam.getIsTvod() == 1) {
                                                showHeaderAt(mediaId, header, root.getFeedList().indexOf(feed));
                                            }
                                        }
                                    } else {
                                        // A header with no jump config instead offers its playback
                                        // apps: one download entry is created per PlaybackItem,
                                        // using that item's app metadata.
                                        if (!CollectionHelper.isEmpty(header.getPlaybackItems())) {
                                            List downloadInfos = new ArrayList<>();
                                            for (PlaybackItem playbackItem : header.getPlaybackItems()) {
                                                PlaybackAppItem playbackAppItem = playbackItem.getAppItem();
                                                // The arguments are the app id, the download URL and
                                                // its two fallbacks, the content length, MD5,
                                                // package name and version code.
                                                downloadInfos.add(RalrerixApplication.instance.launcherComponent.appDownloadManager().createAppDownload(
                                                        playbackAppItem.getId(),
                                                        playbackAppItem.getDownUrl(),
                                                        playbackAppItem.getRedownUrl(),
                                                        playbackAppItem.getRedownUrl2(),
                                                        playbackAppItem.getContentlength(),
                                                        playbackAppItem.getMd5(),
                                                        playbackAppItem.getPackageName(),
                                                        playbackAppItem.getVerCode()));
                                            }
                                            // This map runs on the IO scheduler, so the view
                                            // update is posted to the UI thread explicitly.
                                            getView().runOnUiThread(() -> {
                                                getView().showDownloadCombs(downloadInfos);
                                            });
                                        }
                                    }
                                }
                            }
                        }

                        // Every feed is added whether or not its branch failed, so the list size
                        // always equals the feed count.
                        feedVMList.add(feedVM);
                    }
                    return feedVMList;
                })
                .compose(RxSchedulers.observeOnMain())
                .doOnSubscribe(disposable -> getView().showLoading(true))
                .compose(RxSchedulers.observeOnMainWithFinally(
                        () -> getView().dismissLoading()))
                .subscribe(new SimpleObserver<List<MediaDetailFeedVM>>() {
                    // Registered so that the base presenter can dispose the whole load; the
                    // loading indicator is shown on subscribe and dismissed through the finally
                    // step in either outcome.
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<MediaDetailFeedVM> feedVMS) {
                        // A successful load resets the followed state to false before the feeds
                        // are shown.
                        if (null != feedVMS) {
                            getView().setFollowed(false);
                            getView().showVideoFeeds(feedVMS);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException ex) {
                        super.onErrorCompat(ex);

                        // Every error first shows its message as a toast.
                        getView().showToast(ex.getMessage());
                        // This specific error code sets the followed state to true instead of
                        // closing the screen.
                        if (ex.getCode() == 10061874) {
                            if (getView() != null) {
                                getView().setFollowed(true);
                            }
                        } else {
                            // For other errors, a BaseActivity view with no scroll listener stays
                            // open; otherwise the activity is finished.
                            if (getView() instanceof BaseActivity) {
                                if (getView().getScrollListener() == null) {
                                    return;
                                }
                                getView().finish();
                            }
                        }
                    }
                });
    }


    /**
     * Synchronized to pair with getJumpConfig, because showTitleAt calls this from the IO thread.
     */
    public synchronized void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    /**
     * Sends sequence and streamType to setFavoriteStatus for the current user and passes the
     * Boolean result to setLoading.
     */
    @Override
    public void setSelectedEpisode(int mediaId, int sequence, int streamType) {
        long userId = UserUtil.getUserId();
        // This chain adds no subscribeOn, so the thread the call runs on is whatever the service's
        // observable uses.
        mediaRepository.setFavoriteStatus(userId, mediaId, sequence, streamType)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean saved) {
                        getView().setLoading(saved);
                    }
                });
    }

    /**
     * Resolves the jump config for a 1-based sequence in the first stage list or the vertical
     * video list; the caller subscribes, and a null list returns null instead of an observable.
     */
    @Override
    public Observable<JumpConfig> observeJumpConfig(List<MediaDetailFeedVM> feedVMS, int sequence) {
        if (feedVMS == null) {
            return null;
        }

        return Observable.just(feedVMS)
                .compose(RxSchedulers.subscribeOnIo())
                .map(feedVMList -> {
                    JumpConfig jumpConfig = null;
                    // All feeds are scanned without breaking, so when several STAGES or
                    // VIDEOVERTICAL feeds exist, the last one decides the result.
                    for (int i = 0; i < feedVMS.size(); i++) {
                        MediaDetailFeedVM feedVM = feedVMS.get(i);
                        int type = feedVM.getViewType();

                        if (type == MediaDetailItemType.STAGES.getCode()) {
                            List<MediaDetailStageVM> stageVMs = feedVM.getStageVMs();
                            // Example: sequence 2 gives index 1; sequence 0 or less gives the last
                            // item, so with 5 stages, sequence 0 gives index 4. An index past the
                            // end throws and reaches the subscriber as an error.
                            int index = sequence - 1;
                            if (index < 0) {
                                index = stageVMs.size() - 1;
                            }
                            jumpConfig = stageVMs.get(index).getModel().getJumpConfig();
                        } else {
                            if (type == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                                List<MediaDetailVideoVerticalVM> verticalVMS
                                        = feedVM.getItemVMsOfType(MediaDetailVideoVertical.class, MediaDetailVideoVerticalVM::new);
                                int index = sequence - 1;
                                if (index < 0) {
                                    index = verticalVMS.size() - 1;
                                }
                                jumpConfig = verticalVMS.get(index).getModel().getJumpConfig();
                            }
                        }
                    }

                    return jumpConfig;
                })
                .compose(RxSchedulers.observeOnMain());
    }

    /**
     * Written by doOnNext on the IO scheduler in showTitleAt; synchronized to pair with
     * getPlayRecord.
     */
    public synchronized void setPlayRecord(MediaPlayRecord playRecord) {
        this.playRecord = playRecord;
    }


    /**
     * A null header returns early; otherwise it is handed to the view after a 500 ms delay, on the
     * main thread.
     */
    @Override
    public void showHeader(@NonNull MediaDetailHeader header) {
        if (header == null) {
            return;
        }

        Observable.just(header)
                .compose(RxSchedulers.subscribeOnIo())
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<MediaDetailHeader>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MediaDetailHeader header) {
                        getView().showHeader(header);
                    }
                });
    }

    /**
     * Marks the entry matching jumpConfig_ in the first stage feed or the vertical video feed,
     * then scrolls the view to that feed; isPause is applied to the selected video.
     */
    @Override
    public void showFeeds(List<MediaDetailFeedVM> vmList, JumpConfig jumpConfig_, boolean isPause) {
        if (vmList == null) {
            return;
        }

        Observable.just(vmList)
                .compose(RxSchedulers.subscribeOnIo())
                .map(new Function<List<MediaDetailFeedVM>, Integer>() {

                    @Override
                    public Integer apply(List<MediaDetailFeedVM> feedVMS) throws Exception {
                        for (int i = 0; i < feedVMS.size(); i++) {
                            MediaDetailFeedVM feedVM = feedVMS.get(i);
                            int type = feedVM.getViewType();

                            // The stage branch returns in both cases, so no feed after the first
                            // stage feed is examined.
                            if (type == MediaDetailItemType.STAGES.getCode()) {
                                // Unlike the video branch, a failed cast or null config here is
                                // not caught and ends the stream with an error.
                                IQiyiJumpParam param = (IQiyiJumpParam) jumpConfig_.getParam();
                                // If selectEpisode reports a match, -1 is returned, which makes
                                // onNextCompat skip the scroll; otherwise the stage feed's index
                                // is returned.
                                boolean hasSelect = feedVM.selectEpisode(param.getPlayEpisode());
                                if (hasSelect) {
                                    return -1;
                                }
                                return i;
                            } else if (type == MediaDetailItemType.VIDEOVERTICAL.getCode()) {
                                try {
                                    // Failures in this branch are caught, so the loop then moves
                                    // on to later feeds.
                                    IQiyiJumpParam param = (IQiyiJumpParam) jumpConfig_.getParam();
                                    String tvId = param.getTvId();
                                    List<MediaDetailVideoVerticalVM> verticalVMS
                                            = feedVM.getItemVMsOfType(MediaDetailVideoVertical.class, MediaDetailVideoVerticalVM::new);
                                    MediaDetailVideoVerticalVM selectedVM = null;

                                    synchronized (getClass().getName()) {
                                        // Every video is first set to not playing; there is no
                                        // break, so if several tvIds match, the last match is the
                                        // one selected.
                                        for (MediaDetailVideoVerticalVM itemVM : verticalVMS) {
                                            itemVM.setPlaying(false);
                                            MediaDetailVideoVertical videoVertical = itemVM.getModel();
                                            JumpConfig jumpConfig1 = videoVertical.getJumpConfig();
                                            IQiyiJumpParam itemParam = (IQiyiJumpParam) jumpConfig1.getParam();
                                            String itemId = itemParam.getTvId();
                                            if (itemId != null && itemId.equals(tvId)) {
                                                selectedVM = itemVM;
                                            }
                                        }
                                    }


                                    // Without a match, nothing is marked playing here and the
                                    // search continues with the following feeds.
                                    if (selectedVM != null) {
                                        selectedVM.setPlaying(true);
                                        selectedVM.setPaused(isPause);
                                        return i;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return -1;
                    }
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribeCompat(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Integer feedIndex) {
                        // An index of 0 or less is ignored. For example, a matching feed at
                        // position 0 or a -1 result does not scroll, while 3 scrolls to the fourth
                        // feed.
                        if (feedIndex == null || feedIndex <= 0) {
                            return;
                        }

                        getView().scrollToPosition(feedIndex);
                    }
                });
    }

    /**
     * Saves the jump config as the current user's play record for this media, passing true as the
     * last argument; the Boolean result is ignored.
     */
    @Override
    public void showJumpAt(int mediaId, JumpConfig jumpConfig) {
        long userId = UserUtil.getUserId();
        playbackRepository.savePlayRecord(userId, mediaId, jumpConfig, true)
                .compose(RxSchedulers.subscribeOnIoSingle())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    @Override
                    public void onNextCompat(Boolean downloadable) {
                    }
                });
    }

    /**
     * Reads the "is_skip_tail" preference and passes the resulting flag, together with the given
     * jump config, to showFollowState.
     */
    @Override
    public void showJump(JumpConfig jumpConfig) {

        Observable.just(false)
                .compose(RxSchedulers.subscribeOnIo())
                .map(downloadable -> {
                    AppConfig config = AppContextHolder.getInstance().component.getAppConfig();
                    try {
                        // getOrCreate stores "1" when the key is missing, so the flag is true by
                        // default. Any other non-empty value gives false, and an empty value or an
                        // exception keeps the initial false.
                        UserPreference preference = config.getOrCreate("is_skip_tail", "1");
                        if (!TextUtils.isEmpty(preference.getValue())) {
                            downloadable = "1".equals(preference.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return downloadable;
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean downloadable) {
                        getView().showFollowState(downloadable, jumpConfig);
                    }
                });
    }

    /**
     * Copies the pictures and the jump link/type saved by showHeaderAt back onto vipBuy; when
     * vipBuyHeader is set, vipBuy and its jump config must be non-null.
     */
    public void mergeVipBuy(MediaDetailHeaderVipBuy vipBuy) {

        if (vipBuyHeader != null) {
            vipBuyHeader.toString();
            vipBuy.setFocusPic(vipBuyHeader.getFocusPic());
            vipBuy.setNormalPic(vipBuyHeader.getNormalPic());
            JumpConfig jumpConfig = vipBuy.getJumpConfig();
            jumpConfig.setLink(vipBuyHeader.getJumpConfig().getLink());
            jumpConfig.setType(vipBuyHeader.getJumpConfig().getType());
        }

    }

    /**
     * Fetches pay-film info; if the film is not yet paid, it swaps the header's VIP purchase
     * pictures and link for the pay-film ones, then tells the view to select the given index.
     */
    @Override
    public void showHeaderAt(int mediaId, MediaDetailHeader header, int index) {
        // No subscribeOn is applied, so the fetch starts on the subscribing thread, which is the
        // IO thread when showTitleAt calls this.
        detailRepository.getPayFilmInfo(mediaId)
                .map(payFilmInfo -> new PayFilmInfoVM(payFilmInfo))
                .map(mediaUpdateInfoVM -> {
                    if (!mediaUpdateInfoVM.isPay()) {
                        MediaDetailHeaderVipBuy vipBuy = header.getVipBuy();
                        // The snapshot is built field by field into new objects, including a new
                        // JumpConfig, because the following lines change the header's own vipBuy
                        // and its JumpConfig in place.
                        vipBuyHeader = new MediaDetailHeaderVipBuy();
                        vipBuyHeader.setFocusPic(vipBuy.getFocusPic());
                        vipBuyHeader.setNormalPic(vipBuy.getNormalPic());
                        JumpConfig jumpConfig = new JumpConfig();
                        jumpConfig.setType(vipBuy.getJumpConfig().getType());
                        jumpConfig.setLink(vipBuy.getJumpConfig().getLink());
                        vipBuyHeader.setJumpConfig(jumpConfig);
                        PayFilmInfo payFilmInfo = mediaUpdateInfoVM.getModel();
                        vipBuy.setFocusPic(payFilmInfo.getFocus());
                        vipBuy.setNormalPic(payFilmInfo.getPic());
                        JumpConfig jumpConfig_ = vipBuy.getJumpConfig();
                        jumpConfig_.setLink(payFilmInfo.getJumpConfig().getLink());
                        jumpConfig_.setType(payFilmInfo.getJumpConfig().getType());

                    }
                    // The index is emitted in both cases, paid or not; only the header changes
                    // depend on the pay state.
                    return index;
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Kept so that cancelVipRequest can stop this request while it is still
                        // pending.
                        vipDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Integer selectIndex) {
                        // Guards against the view being gone by the time the pay info arrives.
                        if (getView() != null) {
                            getView().selectEpisode(selectIndex);
                        }
                    }
                });

    }

    /**
     * Supplies the concrete activity that receives every result; subclasses decide how it is
     * obtained.
     */
    public abstract MediaDetailPlayActivity getView();
}
