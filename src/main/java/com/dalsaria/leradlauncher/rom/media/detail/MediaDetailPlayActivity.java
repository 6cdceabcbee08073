/*
 * Hosts a media detail page made of a vertical feed list and an embedded iQiyi player. The feed
 * list is built from one row factory per item type. The player can move between three slots: the
 * cover area, a full-screen container and a small floating window. onCreate resets the shared
 * player status, adds the two extra containers, lets the subclass create its presenter, then
 * builds the list and registers the event-bus subscribers. onNewIntent tears the player down and
 * rebuilds the presenter and list for the new media id. Clicking the cover leads through the
 * presenter to showHeader, which builds the player once and picks a jump config; showFollowState
 * then hands that config to the controller. Selecting a row at or below a threshold pauses
 * playback, and the scroll listener resumes it once the list rests above that threshold again.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.event.playcontrol.TEtnaSpcProgress;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status.PlayStatus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ProgressFormatter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.section.MediaDetailFeedAdapterFactory;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle.MediaDetailFourTitleAdapterFactory;
import com.dalsaria.leradlauncher.rom.media.detail.cover.CoverRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.HeaderAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.HeaderHolder;
import com.dalsaria.leradlauncher.rom.media.star.StarPageAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.stage.StageRowAdapter;
import com.dalsaria.leradlauncher.rom.media.title.MediaDetailTitleAdapter;
import com.dalsaria.leradlauncher.rom.media.video.VideoHorizontalAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.VerticalVideoAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.playnotice.VideoPlayBaseView;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.BasePlayerController;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.VideoPlayerController;
import com.dalsaria.leradlauncher.rom.feature.media.episode.list.PlaySettingGuideDialog;
import com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.vm.MediaDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlayFinishEvent;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMediaPlayer;
import com.ralrerix.launcher.home.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Base activity for media detail pages with an embedded iQiyi player.
 */
public abstract class MediaDetailPlayActivity extends BaseActivity
        implements MediaDetailContract.MediaDetailExtraView, HeaderHolder.HeaderListener,
        VideoPlayBaseView.KeyCallback, VideoContainerView.DetachCallback {
    protected static final int INVALID_INDEX = -1;
    /**
     * Fallback id used by onNewIntent when the intent carries no "id" extra.
     */
    protected final int defaultMediaId = -1000;

    protected MediaDetailFeedAdapter adapter;
    protected XVerticalRecyclerView recyclerView;
    /**
     * Passed with every presenter call that needs the current media. onNewIntent overwrites it
     * before the list is rebuilt.
     */
    protected int mediaId;
    /**
     * A value of -1 makes showHeader ignore the presenter's jump config and prefer the play
     * record.
     */
    protected int startMode;
    protected int pageIndex;
    protected String sourceTag;
    /**
     * Header row factory. It is rebuilt by each initRecyclerView and is the target of every
     * download-state refresh from showDownloadCombs and the download and install subscribers.
     */
    HeaderAdapter headerItem;

    // Playback
    public IqiyiPlayView playerView;
    /**
     * Created in showHeader. While it is non-null, further showHeader calls return early;
     * onNewIntent clears it so a new player can be built.
     */
    public VideoPlayerController playerController;

    // Subscriptions
    List<AppDownloadComb> downloadCombs;
    /**
     * The four subscriptions are kept so onDestroy can unregister each one from the global
     * EventBus.
     */
    private EventBus2<PaySuccessEvent> paySuccessSubscription;
    private EventBus2<EpisodeSelectEvent> episodeSelectSubscription;
    private EventBus2<PhrikeAppDownloadEvent> appDownloadSubscription;
    private EventBus2<CarpoEvent> carpoSubscription;

    // Playback visibility / delay handling
    private Integer pendingScrollPosition;
    /**
     * Kept so the next initRecyclerView can remove this listener before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private OnChildViewHolderSelectedListener childSelectedListener;

    // Store the currently selected feed position
    Integer currentFeedPosition;
    // Store feed items for reuse
    List<MediaDetailFeedVM> feedItems;
    // Header image handed to the player view
    private XImageView headerImageView;
    // Container of the small player window
    private VideoContainerView videoContainer;

    // Multi-window container views
    private XFrameLayout fullScreenContainer;
    private XFrameLayout windowContainer;

    /**
     * Captured in onPause and refocused once in onResume, then cleared.
     */
    private View lastFocusedView;

    // SavePlayState
    private int savedPlayState = -1;

    private void setCollectState(int state) {
        // Sends the presenter a fixed first argument of 1 together with the current mediaId and
        // the given state.
        getPresenter().setSelectedEpisode(1, mediaId, state);
    }

    /**
     * Resolves the jump for feed position index through the presenter. It gives the jump to the
     * controller and broadcasts it as an EpisodeSelectEvent; EpisodeSelectSubscriber then
     * refreshes the feed and, unless the event is paused, calls showJumpAt.
     */
    private void selectEpisodeAt(int index) {
        getPresenter().observeJumpConfig(feedItems, index).subscribe(new SimpleObserver<JumpConfig>() {
            @Override
            public void onNextCompat(JumpConfig config) {
                MediaDetailPlayActivity.this.playerController.onJumpConfig(config);
                EventBus.getInstance().post(new EpisodeSelectEvent(config));
            }

            @Override
            public void onSubscribeCompat(Disposable disposable) {
            }
        });
    }

    /**
     * Handles three command codes: 27 pauses, 28 resumes, and 29 seeks to 0 and restarts if
     * paused. Pause sets seek bar control state 2 and resume sets 1, and both also refresh the
     * feed highlight with the matching paused flag. Any other code does nothing.
     */
    private void handlePlayCommand(int command) {
        if (command == 27) {
            com.dalsaria.xfunc.util.ClickHelper.ifNotNull(playerView, playView -> {
                BasePlayerController controller = this.playerController;
                // Pause, and the feed refresh with it, are skipped while the controller's play
                // state equals 4; the resume branch uses the same guard.
                if (controller != null && controller.getPlayState().playState != 4) {
                    playView.getMediaPlayer().pause();
                    getPresenter().showFeeds(feedItems, this.playerController.getJumpConfig(), true);
                    playerView.getSeekBar().setControlState(2);
                }
            });
        } else if (command == 28) {
            com.dalsaria.xfunc.util.ClickHelper.ifNotNull(playerView, playView -> {
                BasePlayerController controller = this.playerController;
                if (controller != null && controller.getPlayState().playState != 4) {
                    playView.getMediaPlayer().start();
                    getPresenter().showFeeds(feedItems, this.playerController.getJumpConfig(), false);
                    playerView.getSeekBar().setControlState(1);
                }
            });
        } else if (command == 29) {
            com.dalsaria.xfunc.util.ClickHelper.ifNotNull(playerView, playView -> {
                playView.getMediaPlayer().seekTo(0L);
                if (playView.getMediaPlayer().isPaused()) {
                    playView.getMediaPlayer().start();
                }
            });
            // This line sits outside the null guard, so playerView must be non-null whenever
            // command 29 arrives.
            playerView.getSeekBar().setControlState(1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_common);

        // Clears shared player status before this page builds its own player.
        stopPreload();

        // Must precede any showHeader call, because the controller's slots 2 and 3 reference the
        // two containers created here.
        initWindowViews();
        // Must run before initRecyclerView, which immediately calls getPresenter().
        initPresenter();

        initRecyclerView();
        registerEventListeners();
    }


    @Override
    protected void onDestroy() {
        // Releases the controller and detaches the player view, then unregisters each bus
        // subscription that registerEventListeners set up.
        super.onDestroy();
        if (playerController!=null){
            playerController.release();
        }
        if (playerView!=null){
            playerView.onDetach();
        }
        if (episodeSelectSubscription!=null){
            EventBus.getInstance().unregister(EpisodeSelectEvent.class,episodeSelectSubscription);
        }
        if (appDownloadSubscription!=null){
            EventBus.getInstance().unregister(PhrikeAppDownloadEvent.class,appDownloadSubscription);
        }
        if (carpoSubscription!=null){
            EventBus.getInstance().unregister(CarpoEvent.class,carpoSubscription);
        }
        if (paySuccessSubscription!=null){
            EventBus.getInstance().unregister(PaySuccessEvent.class,paySuccessSubscription);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs before mediaId changes, because savePlayRecord reports the old episode under the
        // current mediaId.
        savePlayRecord();
        // Falls back to defaultMediaId (-1000) when the new intent has no "id" extra.
        mediaId = intent.getIntExtra("id", defaultMediaId);
        setIntent(intent);
        // Clearing the pending threshold keeps the scroll listener from toggling the player that
        // is about to be released.
        pendingScrollPosition = null;

        // Save and stop playback from previous session
        stopPreload();

        if (playerController != null) {
            // The surface is detached before release, and the controller is nulled below so
            // showHeader will build a fresh player for the new media.
            playerController.detachSurface();
            playerController.release();
        }

        // Empties each slot container so the next player starts from bare containers.
        if (videoContainer != null)
            videoContainer.removeAllViews();
        if (fullScreenContainer != null) {
            fullScreenContainer.removeAllViews();
        }
        if (windowContainer != null) {
            windowContainer.removeAllViews();
        }

        playerController = null;
        if (playerView != null) {
            playerView.onDetach();
            playerView = null;
        }

        // The next onCoverClick supplies a new container.
        videoContainer = null;
        setIntent(intent);

        // Rebuilds the presenter and the list. The event subscriptions registered in onCreate stay
        // in place and are not registered again.
        initPresenter();
        initRecyclerView();
    }

    @Override
    protected void onPause() {
        super.onPause();
         // Save focused view for restoration on resume
        lastFocusedView = contentContainer.findFocus();
        // The pending feed request is cancelled only when a player exists, and playback is paused
        // only if it is running.
        if (playerController != null) {
            getPresenter().cancelFeedRequest();
            playerController.pauseIfPlaying();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the focus saved in onPause exactly once.
        if (null != lastFocusedView) {
            lastFocusedView.requestFocus();
            lastFocusedView = null;
        }
        // With a player present, asks the presenter to show its placeholder on return.
        if (playerView != null) {
            getPresenter().showPlaceholder();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Saves playback progress when the user leaves through the home action.
        savePlayRecord();
    }

    @Override
    public void onBackPressed() {
        // Back handling has three tiers. First, while the player is in mode 2, the mode
        // checkPlaySettingGuide switches to, back resumes a paused player or returns the player to
        // mode 1.
        if (playerController != null && playerController.getPlayState() != null
                && playerController.getPlayState().position == 2) {
            IMediaPlayer player = playerController.getMediaPlayer();
            if (player != null && player.isPaused()) {
                playerView.togglePlayPause();
                return;
            }
            playerController.onModeChanged(1);
            return;
        }
        // Second tier: a list whose selected row is past row 0 scrolls back to the top instead of
        // closing.
        if (recyclerView != null && recyclerView.getSelectedPosition() != -1
                && recyclerView.getSelectedPosition() != 0) {
            recyclerView.smoothScrollToPosition(0);
            return;
        }
        // Third tier: only now does the page close, and progress is saved on this path too.
        super.onBackPressed();
        savePlayRecord();
    }


    @Override
    public void onRefresh() {
        // With the player controls showing, ends the preview. Otherwise it takes the same path as
        // a play click.
        if (playerView != null && playerView.isControllerVisible()) {
            playerView.handlePreviewEnd(true);
        } else {
            checkPlaySettingGuide();
        }
    }

    @Override
    public void showDownloadCombs(@NonNull List<AppDownloadComb> list) {
        // Keeps the list shared with the download and install subscribers, which change its
        // entries in place and push it to the header again.
        downloadCombs = list;
        if (headerItem != null) {
            headerItem.setDownloads(list);
        }
    }

    @Override
    public void showVideoFeeds(@NonNull List<MediaDetailFeedVM> plugItems) {
        // The stored items are later read by selectEpisodeAt, handlePlayCommand and
        // EpisodeSelectSubscriber.
        this.feedItems = plugItems;
        adapter.setItems(plugItems);
        adapter.notifyDataSetChanged();
        // The subclass hook runs after the rows are rebound and before the presenter is asked for
        // the position of mediaId.
        onFeedBound();

        getPresenter().showPosition(mediaId);
    }

    protected void onFeedBound() {
        // Hook for subclasses; does nothing by default
    }

    @Override
    public void scrollToPosition(int position) {
        // Only rebinds the row, and only when position is inside the item count; out-of-range
        // positions are ignored.
        if (adapter != null && adapter.getSourceItemCount() > position) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setFollowed(boolean isCollect) {
        setNetErrorVisible(isCollect, (ViewGroup) recyclerView.getParent());
    }

    @Override
    public void showError() {
        // Stays quiet while isPlayingFullScreen reports true.
        if (isPlayingFullScreen()) return;

        // A pending jump on the player takes priority; if none is played, the controller toggles
        // play/pause, but only when its view's last window visibility is 0 (View.VISIBLE).
        if (playerView != null && playerView.playPendingJump()) {
            return;
        }
        if (playerController != null && playerController.getPlayerView() != null
                && playerController.getPlayerView().getLastWindowVisibility() == 0) {
            playerController.togglePlayPause();
        }
    }

    @Override
    public boolean onOkConfirmed() {
        return false;
    }

    @Override
    public boolean onKeyReceived(View view, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Shows the description dialog.
     */
    @Override
    public void onDescriptionClick(String episode, String content) {
        MediaDetailDialog.showDialog(this).setContent(episode, content);
    }

    @Override
    public void onCollectionClick(MediaDetailHeaderVM headerVM) {
        // Requests the opposite of the current state: 0 when already collected, 1 otherwise.
        getPresenter().setSelectedEpisode(1, mediaId, headerVM.isCollected()? 0: 1);
    }

    @Override
    public void setDownloadable(boolean isDownloadable) {
        headerItem.setHeaderSelected(isDownloadable);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Toasts "collected" or "uncollected" by the flag, and marks the header selected to match.
        if(isLoading){
            showToast("收藏成功");
        }else {
            showToast("取消收藏");
        }
        headerItem.setHeaderSelected(isLoading);
    }

    @Override
    public void onPlayClick(MediaDetailHeaderVM vm) {
        checkPlaySettingGuide();
    }

    @Override
    public void selectEpisode(int index) {
        // Records the position that PaySuccessSubscriber later reads, then rebinds that row.
        this.currentFeedPosition = index;
        adapter.notifyItemChanged(index);
    }

    private void seekByProgress(boolean forward, TEtnaSpcProgress progress, IqiyiPlayView view) {
        // Progress type 1 seeks by its parsed relative value and type 2 by its parsed absolute
        // value. Any other type uses the view's default relative seek.
        int type = progress.getType();
        if (type != 1) {
            if (type != 2) {
                view.seekRelative(forward);
            } else {
                view.seekWithStep(forward, false, ProgressFormatter.parse(progress.getAbsolute()));
            }
        } else {
            view.seekWithStep(forward, true, ProgressFormatter.parse(progress.getRelative()));
        }
    }

    @Override
    public void onCoverClick(@NonNull MediaDetailHeader headerItem, @NonNull VideoContainerView background, XImageView container) {
        // Captures the cover image and the container view for the player. showHeader uses
        // videoContainer as slot 1, so this must happen before the player is built.
        headerImageView = container;
        videoContainer = background;
        videoContainer.setDetachCallback(this);
        getPresenter().showHeader(headerItem);
    }

    @Override
    public void showHeader(@NonNull MediaDetailHeader headerItem) {
        // Only one player per page: returns if a controller already exists.
        if (null != playerController){
            return;
        }

        new StringBuilder().append("iQiyiPlayVideoView == null:").append(playerView == null).toString();
        // Any leftover player view is detached before it is replaced.
        if (playerView != null) {
            playerView.onDetach();
        }

        playerView = new IqiyiPlayView(this);
        playerView.setVideoId(mediaId);
        playerController = new VideoPlayerController(playerView);
        playerController.setControllerListener(playerView);
        playerView.setPlayController(playerController);
        // Registers three slots with mode numbers: 1 for the cover container, 2 for the
        // full-screen container and 3 for the small window.
        playerController.addSlot(new BasePlayerController.ContainerSlot(videoContainer, 1));
        playerController.addSlot(new BasePlayerController.ContainerSlot(fullScreenContainer, 2));
        playerController.addSlot(new BasePlayerController.ContainerSlot(windowContainer, 3));
        playerView.setKeyCallback(this);
        MediaPlayRecord playRecord = getPlayRecord();
        JumpConfig jumpConfig = getPlayJumpConfig();
        // If startMode is -1 or jumpConfig is empty, take it from the play record, else from the header
        if (startMode == -1 || null == jumpConfig) {
            // For example, startMode 0 with a presenter config keeps that config. startMode -1
            // with a record holding a config uses the record's config, and with neither the
            // header's config is used.
            if (null != playRecord && null != playRecord.getJumpConfig()) {
                jumpConfig = playRecord.getJumpConfig();
            } else {
                jumpConfig = headerItem.getJumpConfig();
            }
        }
        playerView.setCoverImage(headerItem.getImg());

        // The chosen config goes back through the presenter rather than straight to the
        // controller.
        getPresenter().showJump(jumpConfig);
    }

    @Override
    public void showFollowState(boolean isFollow, JumpConfig jumpConfig) {
        // Acts only after showHeader has built the controller. It sets head and tail skipping from
        // the flag, copies the captured cover image, then hands over the jump config.
        if (playerController != null) {
            playerController.setSkipHeadAndTail(isFollow);
            playerView.copyCoverFrom(headerImageView);
            playerController.onJumpConfig(jumpConfig);
        }
    }

    @Override
    public void onJump(JumpConfig jumpConfig) {
        // Null configs and iQiyi jumps stop here. Any other jump records the position under
        // mediaId before routing away.
        if (null == jumpConfig) {
            return;
        }
        if (jumpConfig.getParam() instanceof IQiyiJumpParam) {
            return;
        }
        getPresenter().showJumpAt(mediaId, jumpConfig);
        JumpRouter.jumpByConfig(this, jumpConfig);
    }

    public JumpConfig getPlayJumpConfig() {
        return getPresenter().getJumpConfig();
    }

    public MediaPlayRecord getPlayRecord() {
        return getPresenter().getPlayRecord();
    }

    @Override
    public void showIqiyiJump(@NonNull IQiyiJumpParam param) {
    }

    @Override
    public void onVipBuyClick(MediaDetailHeaderVM headerVM) {
        MediaDetailHeader headerItem = headerVM.getModel();
        // The player is hidden before the page may leave for the purchase flow.
        playerView.onPlayerHidden(false);
        String link = headerItem.getVipBuy().getJumpConfig().getLink();
        // An empty link shows a toast and stops.
        if (TextFormatUtil.isEmpty(link)) {
            getClass().getSimpleName();
            Toast.makeText(RalrerixApplication.instance, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The router chain builds a request from the link; the callback adds fromPlayVideo=true to
        // the request's intent and starts it.
        com.wangjie.rapidrouter.c.a_2.a(this).a(link).a(request -> {
            Intent intent = request.g();
            intent.putExtra("fromPlayVideo", true);
            startActivity(intent);
        }).c();
    }

    private void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private boolean has4kStream() {
        // Returns true only when the shared player manager reports a non-empty bit-stream map
        // containing key 10; a null or empty map gives false.
        Map<Integer, BitStream> iqiyiBitStream = IqiyiPlayerManager.getInstance().getBitStreams();
        if (null != iqiyiBitStream && iqiyiBitStream.size() > 0) {
            return iqiyiBitStream.keySet().contains(10);
        }

        return false;
    }

    @Override
    public void onDetached() {
    }

    private void registerEventListeners() {
        // Episode events are delivered on the main thread to EpisodeSelectSubscriber.
        episodeSelectSubscription = EventBus.getInstance().register(EpisodeSelectEvent.class);
        episodeSelectSubscription
                .subscribeOnThread(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new EpisodeSelectSubscriber(this, episodeSelectSubscription));

        appDownloadSubscription = EventBus.getInstance().register(PhrikeAppDownloadEvent.class);
        // doOnNext sits before observeOn, so entry updates happen on the io thread and only the
        // header refresh in PhrikeDownloadSubscriber runs on main.
        appDownloadSubscription
                .subscribeOnThread(RxSchedulers.io())
                .doOnNext(event -> {
                    // Events that arrive before showDownloadCombs has supplied a list are skipped.
                    if (null == downloadCombs) {
                        return;
                    }

                    PhrikeAppEntity entity = event.getAppEntity();
                    // Only the first combo whose package name matches the event's entity receives
                    // the entity.
                    for (AppDownloadComb downloadComb : downloadCombs) {
                        if (downloadComb.getPackageName() != null
                                && downloadComb.getPackageName().equals(entity.getPackageName())) {
                            downloadComb.setAppEntity(entity);
                            break;
                        }
                    }
                })
                .observeOn(RxSchedulers.main())
                .subscribe(new PhrikeDownloadSubscriber(this, appDownloadSubscription));

        carpoSubscription = EventBus.getInstance().register(CarpoEvent.class);
        carpoSubscription
                .subscribeOnThread(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(event -> {
                    // Only successful install events count. Every matching combo is marked
                    // INSTALLED_RUN, then the whole list is pushed to the header again.
                    if (event.getCarpoEventType() == EmCarpoEventType.INSTALL
                            && event.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS) {
                        if (null == downloadCombs) {
                            return;
                        }

                        for (AppDownloadComb downloadComb : downloadCombs) {
                            if (downloadComb.getPackageName() != null
                                    && downloadComb.getPackageName().equals(event.getPackageName())) {
                                downloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                            }
                        }
                        if (null != headerItem){
                            headerItem.setDownloads(downloadCombs);
                        }
                    }
                });

        paySuccessSubscription = EventBus.getInstance().register(PaySuccessEvent.class);
        // Pay events are only moved to the main thread for delivery; no subscribe thread is set
        // here.
        paySuccessSubscription
                .observeOnThread(RxSchedulers.main())
                .subscribe(new PaySuccessSubscriber(this, paySuccessSubscription));
    }

    private void savePlayRecord() {
        // Nothing is saved without a player view, or when the view builds no finish event;
        // otherwise the event's jump config is reported under the current mediaId.
        if (null == playerView || null == playerView.buildFinishEvent()) {
            return;
        }
        IQiyiPlayFinishEvent event = playerView.buildFinishEvent();
        getPresenter().showJumpAt(mediaId, event.getJumpConfig());
    }

    /**
     * Resets the shared player status, if there is one.
     */
    private void stopPreload() {
        // Called from onCreate and onNewIntent before this page builds a player.
        PlayStatus playStats = IqiyiPlayerManager.getInstance().getStats();
        if (playStats != null) {
            playStats.resetPlayback();
        }
    }


    /**
     * Check and show play setting guide on first playback
     */
    private void checkPlaySettingGuide() {
        // Returns without a controller or play state. Otherwise it remembers the current mode for
        // restorePlayState, then switches to mode 2.
        if (playerController == null || playerController.getPlayState() == null) return;
        savedPlayState = playerController.getPlayState().position;
        if (playerController == null) return;
        if (null != playerView){
            // Hands the currently focused view to the player view before the mode change moves
            // focus.
            playerView.setLastFocusedView(contentContainer.findFocus());
        }
        playerController.onModeChanged(2);
        // Both flags default to true and are stored as false after their dialog shows. So the
        // general guide appears at most once, and the 4K notice appears only on a later call and
        // only if a key-10 stream exists.
        if (SpUtil.getBoolean(SpUtil.SpKey.VIDEO_PLAY_SETTING_GUIDE, true)) {
            PlaySettingGuideDialog.showGuide(this);
            SpUtil.putBoolean(SpUtil.SpKey.VIDEO_PLAY_SETTING_GUIDE, false);
        } else if (SpUtil.getBoolean(SpUtil.SpKey.VIDEO_PLAY_NOTICE_4K, true) && has4kStream()) {
            PlaySettingGuideDialog.showGuideOfType(this, 2);
            SpUtil.putBoolean(SpUtil.SpKey.VIDEO_PLAY_NOTICE_4K, false);
        }
    }

    /**
     * Restore play state
     */
    private void restorePlayState() {
        // Acts only while in mode 2 with a saved mode. A saved 1 or 3 is applied again; any other
        // saved value leaves mode 2 in place.
        if (playerController == null || playerController.getPlayState() == null
                || playerController.getPlayState().position != 2) return;
        if (savedPlayState == -1) return;
        if (savedPlayState == 1) {
            playerController.onModeChanged(1);
        } else if (savedPlayState == 3) {
            playerController.onModeChanged(3);
        }
    }

    /**
     * Helper method to check if currently playing full screen
     * @return true if currently playing full screen, false otherwise
     */
    public boolean isPlayingFullScreen(){
        // Returns true when the net-error view is attached, or when a scroll-triggered pause is
        // pending while the player is in mode 1. showError relies on this to stay quiet.
        if (netErrorView != null && netErrorView.getParent() != null){
            return true;
        }

        if (pendingScrollPosition != null
                && playerController != null && playerController.getPlayState() != null
                && playerController.getPlayState().position==1){
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Initialize multi-window container views
     */
    private void initWindowViews() {
        // Create full-screen container (matches parent)
        fullScreenContainer = new XFrameLayout(this);
        contentContainer.addView(fullScreenContainer);

        // Create small window container (end-aligned, 600x340 with 50 right and top margin)
        windowContainer = new XFrameLayout(this);
        // Size and margins go through Axis scaling, so 600x340 and 50 are design units rather than
        // raw pixels.
        FrameLayout.LayoutParams windowParams = new FrameLayout.LayoutParams(
                Axis.scaleX(600), Axis.scaleY(340));
        // With no vertical gravity set, FrameLayout places the window at the top, so END pins it
        // to the top-end corner.
        windowParams.gravity = Gravity.END;
        windowParams.rightMargin = Axis.scaleX(50);
        windowParams.topMargin = Axis.scaleY(50);
        contentContainer.addView(windowContainer, windowParams);
    }

    private void initRecyclerView() {
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_tertiary_common_rv);

        // Removing the old listeners first keeps repeated calls from onNewIntent from stacking
        // them on the same list. On the first call both fields are still null.
        recyclerView.removeOnChildViewHolderSelectedListener(childSelectedListener);
        recyclerView.removeOnScrollListener(scrollListener);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Resumes once the list rests with its selected row above the threshold saved in
                // pendingScrollPosition. For example, with threshold 3, a pause at row 3 and a
                // rest at row 1, 1 < 3 so the cover hides and play/pause toggles; clearing the
                // field makes this fire only once.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && pendingScrollPosition != null
                        && playerController != null
                        && ((XVerticalRecyclerView) recyclerView).getSelectedPosition() < pendingScrollPosition) {
                    pendingScrollPosition = null;
                    IqiyiPlayView player = playerView;
                    if (player != null) player.setCoverVisible(false);
                    playerController.togglePlayPause();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        childSelectedListener = new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(
                    RecyclerView parent,
                    RecyclerView.ViewHolder child,
                    int position, int subposition) {

                // Scroll to position based on adapter type
                int minPreviewPosition = 0;
                // The row at index 2 sets the threshold: a stages or vertical-video row gives 3,
                // and any other type gives 2. Lists with fewer than three items keep threshold 0,
                // so every selection pauses.
                if (adapter != null && adapter.getSourceItemCount() > 2) {
                    MediaDetailFeedVM feedVM = adapter.getItem(2);
                    int secondItemType = feedVM.getViewType();

                    // Check specific adapter types
                    boolean isInfoRow = secondItemType == MediaDetailItemType.STAGES.getCode();
                    boolean isPeopleRow = secondItemType == MediaDetailItemType.VIDEOVERTICAL.getCode();

                    if (isInfoRow || isPeopleRow) {
                        minPreviewPosition = 3;

                        // Selecting row 2 applies a scaled offset of -242 for vertical video or
                        // -187 for stages. Every other row aligns with offset 0.
                        if (position == 2) {
                            int scrollOffset = isPeopleRow
                                    ? ResourceUtil.scaleY(-242)
                                    : ResourceUtil.scaleY(-187);
                            ((GridLayoutManager) recyclerView.getLayoutManager())
                                    .setSelection(position, 0, true, scrollOffset);
                        } else {
                            ((GridLayoutManager) recyclerView.getLayoutManager())
                                    .setSelection(position, 0, true, 0);
                        }
                    } else {
                        minPreviewPosition = 2;

                        // Here row 2 gets a scaled offset of 300, and other rows get 0.
                        if (position == 2) {
                            ((GridLayoutManager) recyclerView.getLayoutManager())
                                    .setSelection(position, 0, true,
                                            ResourceUtil.scaleY(300));
                        } else {
                            ((GridLayoutManager) recyclerView.getLayoutManager())
                                    .setSelection(position, 0, true, 0);
                        }
                    }
                }

                // Handle preview at delay threshold
                if (position < minPreviewPosition) {
                    // Rows above the threshold leave playback untouched.
                    return;
                }

                if (playerController != null) {
                    // Stores the threshold for the scroll listener, which resumes playback once
                    // the list is back above it.
                    pendingScrollPosition = minPreviewPosition;
                    playerController.pauseIfPlaying();
                }
                IqiyiPlayView player = playerView;
                if (player != null) player.setCoverVisible(true);
            }
        };
        recyclerView.addOnChildViewHolderSelectedListener(childSelectedListener);

        // Each call builds a new adapter and header factory, so later subscriber refreshes reach
        // the current header.
        adapter = new MediaDetailFeedAdapter();
        adapter.setTypeMapper(MediaDetailFeedVM::getViewType);
        headerItem = new HeaderAdapter(this, adapter);
        adapter.registerFactory(MediaDetailItemType.HEADER.getCode(), headerItem);
        adapter.registerFactory(MediaDetailItemType.TITLE.getCode(), new MediaDetailTitleAdapter(this, adapter));
        adapter.registerFactory(MediaDetailItemType.COVER.getCode(), new CoverRowAdapter(this, adapter));
        adapter.registerFactory(MediaDetailItemType.PEOPLE.getCode(), new StarPageAdapter(this, adapter));
        adapter.registerFactory(MediaDetailItemType.VIDEOVERTICAL.getCode(), new VerticalVideoAdapter(this, adapter)); // 垂直视频 9-16
        adapter.registerFactory(MediaDetailItemType.VIDEOHORIZONTAL.getCode(), new VideoHorizontalAdapter(this, adapter)); // 水平视频 16-9
        // The four banner types share one factory class, with a separate instance for each type.
        adapter.registerFactory(MediaDetailItemType.BANNER_ONE.getCode(), new MediaDetailFeedAdapterFactory(this, adapter)); //一图
        adapter.registerFactory(MediaDetailItemType.BANNER_TWO.getCode(), new MediaDetailFeedAdapterFactory(this, adapter)); //两图
        adapter.registerFactory(MediaDetailItemType.BANNER_THREE.getCode(), new MediaDetailFeedAdapterFactory(this, adapter)); //三图
        adapter.registerFactory(MediaDetailItemType.BANNER_FOUR.getCode(), new MediaDetailFeedAdapterFactory(this, adapter)); //四图
        adapter.registerFactory(MediaDetailItemType.BANNER_FOUR_TITLE.getCode(), new MediaDetailFourTitleAdapterFactory(this, adapter)); //四图带标题

        StageRowAdapter stagesRowAdapter = new StageRowAdapter(this, adapter);
        adapter.registerFactory(MediaDetailItemType.STAGES.getCode(), stagesRowAdapter);
        // The RecyclerView shows the lazy-load wrapper, while feed updates and item lookups go
        // through the inner adapter.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);

        headerItem.setListener(this);

        // Requests page content for mediaId with the source tag, start mode and page index.
        getPresenter().showTitleAt(mediaId, sourceTag, startMode, pageIndex);

        // Reports a page event keyed by the media id on every build, including builds from a new
        // intent.
        StatisticsTracker.getInstance().trackEventWithDefaults(this, String.valueOf(mediaId));
    }

    /**
     * Subclasses create the presenter here. It runs before initRecyclerView on create and again on
     * each new intent.
     */
    public abstract void initPresenter();

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Must be non-null once initPresenter has run, because nearly every callback and subscriber in
     * this page goes through it.
     */
    public abstract MediaDetailPresenter getPresenter();
}
