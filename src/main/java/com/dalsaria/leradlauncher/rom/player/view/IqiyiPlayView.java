/*
 * Drives a player reached through a VideoPlayerController and turns its callbacks into UI changes.
 * Start, pause, buffering, ads, preview, bit stream, error and completion callbacks update a
 * shared PlayStatus, the cover, the notice view and the two bars, and pass episode and bit stream
 * choices to the injected EpisodePresenter. Position and duration live on the full control bar
 * when active and on the small progress bar otherwise; a one-second Rx timer copies the player
 * position into whichever bar is in use. Many methods dereference playController without a check,
 * so setPlayController must come first. Bus events are handled by small observer classes that
 * write the package-private pending fields, and onDetach unregisters those buses.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.listener.PlayerListener;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status.PlayStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.thirdplay.iqiyi.event.IQiyiAccountLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.playnotice.VideoPlayBaseView;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.BasePlayerController;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.VideoPlayerController;
import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListDialog;
import com.dalsaria.leradlauncher.rom.thirdplay.episode.EpisodeContract;
import com.dalsaria.leradlauncher.rom.thirdplay.episode.EpisodePresenter;
import com.dalsaria.leradlauncher.rom.thirdplay.episode.bitstream.PlayerErrorUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.PlayVideoBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlayFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySkipTailEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySwitchBitStreamEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiSwithBitStreamFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.PlaySettingDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ui.ratio.event.IQiYiPlaySwitchVideoRationEvent;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IAdController;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class IqiyiPlayView extends VideoPlayBaseView implements PlayerListener, IMediaPlayer.OnBufferChangedListener, IMediaPlayer.OnPreviewInfoListener, IMediaPlayer.OnBitStreamInfoListener, IMediaPlayer.OnBitStreamChangedListener, EpisodeContract.View, IMediaPlayer.OnAdInfoListener, BasePlayerController.ControllerListener, PlaySettingDialog.DismissListener {
    /**
     * Bit stream id requested before the bit stream map existed; handed to
     * presenter.chooseBitStream once the player is started and then set back to null.
     */
    Integer pendingBitStreamId;
    /**
     * Jump config waiting for playPendingJump, which clears it after giving it to the controller;
     * set by showJump, onStopped and the login and payment observers.
     */
    JumpConfig pendingJumpConfig;
    /**
     * Owns the media player and the PlayStatus shared by the callbacks; null until
     * setPlayController is called.
     */
    VideoPlayerController playController;

    private EpisodeListDialog vipDialog;
    /**
     * Limits the automatic pay or VIP screen in handlePreviewEnd: it is set false after the screen
     * opens, so later forced calls skip it until setAutoPlayEnabled(true).
     */
    public boolean autoPlayEnabled = true;
    /**
     * Seek step in milliseconds, 10,000 after initPlayback; seekRelative turns it back into 10
     * seconds.
     */
    private long seekStepMs;
    private int videoId;
    /**
     * Set through showNextAvailable; checkNextEpisodePrompt clears it after its toast, so the
     * toast appears once per episode.
     */
    private boolean nextEpisodePending;
    private EpisodeInfoFeedVM episodeInfo;
    private XImageView sourceTextView;
    private XImageView coverImageView;
    private PlaySettingDialog ratioDialog;
    private EventBus2<IQiyiPlaySwitchBitStreamEvent> bitStreamSwitchSubscription;
    private EventBus2<IQiyiPlaySkipTailEvent> skipTailSubscription;
    private EventBus2<IQiYiPlaySwitchVideoRationEvent> ratioSubscription;
    private EventBus2<PaySuccessEvent> paySuccessBus;
    private EventBus2<IQiyiAccountLoginEvent> accountLoginBus;

    /**
     * Subscription of the one-second progress timer; cancelProgressTimer disposes it before each
     * restart so only one timer ticks.
     */
    public Disposable progressDisposable;
    /**
     * Preview length in milliseconds from onPreviewInfoReady; 0 means no preview, and onPrepared
     * resets it to 0 for each new title.
     */
    private int previewDurationMs;
    /**
     * Tv id from the previous onPreviewInfoReady, so the preview-length toast appears once per
     * title rather than on every callback.
     */
    private String lastTvId;
    @Inject
    EpisodePresenter presenter;

    public IqiyiPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IqiyiPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IqiyiPlayView(Context context) {
        super(context);
    }

    /**
     * Runs once when the timer starts and then on every tick. It clamps the player position into
     * [0, duration] and shows the next-episode toast once if one is pending and the end is near.
     * It then writes the position into the bar in use, so the bar follows the player.
     */
    private void checkNextEpisodePrompt() {
        if (!isPlayerAvailable()) {
            return;
        }
        if (getMediaPlayer() == null) {
            return;
        }
        int playPosition = getMediaPlayer().getCurrentPosition();
        int totalPosition = getMediaPlayer().getDuration();
        if (playPosition < 0) {
            playPosition = 0;
        }
        if (playPosition > totalPosition) {
            playPosition = totalPosition;
        }
        if (nextEpisodePending) {
            PlayStatus playStatus = playController.getPlayState();
            boolean f1 = playStatus.fullScreen
                && playStatus.bufferCount > 0
                && playPosition > (playStatus.bufferCount - 5000);
            // Example: with a duration of 2,400,000 ms, f2 becomes true once the position passes
            // 2,395,000; f1 applies the same 5000 margin to bufferCount, and only in full screen.
            boolean f2 = totalPosition > 0 && playPosition > (totalPosition - 5000);

            if (f1 || f2) {
                nextEpisodePending = false;
                showToast("即将播放下一集");
            }
        }
        seekPlayerTo(playPosition);
    }

    /**
     * Returns the controller's blocking flag; seek, seekWithStep, onSeekEnd and onViewClicked do
     * nothing while it is true.
     */
    private boolean isPlayReady() {
        return playController.isBlocking();
    }

    /**
     * Because && binds tighter than ||, there are three alternatives: the bar in use has no
     * duration yet, or playState is 4, 3 or 0 (set by onAdStarted, onCompleted and onAdEnd).
     * updateControlVisibility hides both bars in any of these cases.
     */
    private boolean isPlaybackBlocked() {
        int playStatus = playController.getPlayState().playState;

        return active && controlBar.getTotalTime() <= 0
                || !active && progressBar.getMax() <= 0
                || playStatus == 4 || playStatus == 3 || playStatus == 0;
    }

    /**
     * Saves the new definition as both the current definition and the current bit stream id, then
     * posts a finished-switch event; showBitStream compares against this definition to skip a
     * switch to the same one.
     */
    @Override
    public void OnBitStreamChanged(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream bitStream) {
        Log.d("fx_test", "OnBitStreamChanged bitStream1 :" + bitStream);
        if (bitStream == null) {
            return;
        }
        IqiyiPlayerManager.getInstance().getStats().definition = bitStream.getDefinition();
        IqiyiPlayerManager.getInstance().getStats().curBitStreamId = bitStream.getDefinition();
        EventBus.get().post(new IQiyiSwithBitStreamFinishEvent(bitStream.getDefinition()));
    }

    @Override
    public void OnBitStreamChanging(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream bitStream, BitStream bitStream1, int i) {
    }

    /**
     * Drops the reference so showJump does not call dismiss on a dialog that has already closed.
     */
    @Override
    public void onDismissed() {
        ratioDialog = null;
    }

    /**
     * The order matters: injection has to run before presenter.bind, and inflate before the
     * findViewById calls. initPlayback runs last and subscribes to the event buses.
     */
    @Override
    protected void initState() {
        setKeepScreenOn(true);
        super.initState();
        AppComponentImpl.newBuilder().launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this)).build().inject(this);
        presenter.bind(this);

        // 构建View
        inflate(getContext(), R.layout.view_iqiyi_play_video, this);
        coverImageView = (XImageView) findViewById(R.id.view_iqiyi_play_video_cover_iv);
        sourceTextView = (XImageView) findViewById(R.id.view_iqiyi_play_video_container_source_tv);
        addNoticeView();
        addControls();
        addTipView();
        // 初始化控件属性
        initPlayback();
    }

    /**
     * True only while a player exists and reports that it is playing.
     */
    @Override
    public boolean isPlaybackLocked() {
        return getMediaPlayer() != null && getMediaPlayer().isPlaying();
    }

    private void initPlayback() {
        seekStepMs = 10 * 1_000L;
        subscribeToEvents();
    }

    @Override
    protected boolean onMenuPressed() {
        // The dialog is kept so showJump can dismiss it, and onDismissed clears the reference.
        ratioDialog = PlaySettingDialog.showDialog(context(), ((BaseActivity) getContext()).getSupportFragmentManager());
        return super.onMenuPressed();
    }

    /**
     * Down key, in priority order: skip a skippable ad; if ad type 4 or 6 is shown, hide both and
     * consume the key; if there is a jump config, open the episode list; otherwise use the base
     * handling. Skipping an ad does not consume the key on its own.
     */
    @Override
    protected boolean onDownPressed() {
        if (playController == null) {
            return false;
        }
        IMediaPlayer qipuMediaPlayer = playController.getMediaPlayer();
        if (qipuMediaPlayer == null) {
            return false;
        }
        IAdController adController = qipuMediaPlayer.getAdController();
        if (adController != null) {
            if (adController.isEnabledSkipAd()) {
                adController.skipAd(1);
            }
            List<Integer> adlst = adController.getShownAdType();
            boolean isPauseAdShow = false;
            for (Integer it : adlst) {
                if (it == 4 || it == 6) {
                    isPauseAdShow = true;
                    break;
                }
            }

            if (isPauseAdShow) {
                adController.hideAd(4);
                adController.hideAd(6);
                return true;
            }
        }

        if (playController.getJumpConfig() != null) {
            // 选集
            vipDialog = new EpisodeListDialog(getContext(), videoId);
            // The cast assumes the jump config's parameter is an IQiyiJumpParam.
            IQiyiJumpParam param = (IQiyiJumpParam) playController.getJumpConfig().getParam();
            vipDialog.setJumpParam(param);
            // The dialog gets the paused flag when playState is 2, the value onPaused sets.
            vipDialog.setPaused(playController.getPlayState().playState == 2);
            vipDialog.setFocusView(this);
            vipDialog.show();
            return true;
        }
        return super.onDownPressed();
    }

    @Override
    protected boolean canSeekBackward() {
        return super.canSeekBackward();
    }

    /**
     * A click first dismisses a visible notice or tip, and through handlePreviewEnd(false) may
     * open the pay or VIP screen. Only when neither is showing and the controller is not blocking
     * does it toggle play and pause.
     */
    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
        if (playController == null) {
            return;
        }
        if (playController.getMediaPlayer() == null) {
            return;
        }
        if (isNoticeShowing() || isControllerVisible()) {
            onPlayerHidden(false);
            handlePreviewEnd(false);
            return;
        }
        // 播放状态
        if (!isPlayReady() && isPlayerAvailable()) {
            boolean isAdPlaying = getMediaPlayer().isAdPlaying();
            String message = "mediaPlayer.isPlaying():" + getMediaPlayer().isPlaying() + ":" + getMediaPlayer().isPaused();

            togglePlayPause();
            return;
        }
    }

    /**
     * When the ad controller allows click-through, the key shows ad type 100 and is consumed
     * instead of seeking.
     */
    @Override
    protected boolean canSeekForward() {
        if (playController != null) {
            IMediaPlayer qipuMediaPlayer = playController.getMediaPlayer();
            if (qipuMediaPlayer != null) {
                IAdController adController = qipuMediaPlayer.getAdController();
                if (adController != null && adController.isEnabledClickThroughAd()) {
                    adController.showAd(100);
                    return true;
                }
            }

        }


        return super.canSeekForward();
    }

    @Override
    public void onModeSwitched(int mode) {
        setPageState(mode);
    }

    /**
     * Commits the position chosen on the bar to the player. Clamping order: to 3 s before the end,
     * then to 5 s before the preview limit (only when the preview is longer than 5 s), then to 0.
     * Example: duration 1,800,000, preview 360,000 and bar at 400,000 seek to 355,000. It also
     * runs one second after seekWithStep.
     */
    @Override
    protected void onSeekEnd() {
        if (!isPlayReady() && isPlayerAvailable()) {
            // Ends the seek mode that seek and seekWithStep switched on.
            getSeekBar().setProgressEnabled(false);

            long newPosition = getPlayerPosition();
            if (newPosition >= getMediaPlayer().getDuration()) {
                newPosition = getMediaPlayer().getDuration() - 1000 * 3;
            }
            if (newPosition >= previewDurationMs && previewDurationMs > 5_000) {
                newPosition = previewDurationMs - 5_000;
            }
            if (newPosition < 0) {
                newPosition = 0;
            }
            getMediaPlayer().seekTo(newPosition);

            // 开始计时
            startProgressTimer();
        }
    }

    /**
     * Returns true in every case, so guards that use it depend only on their other operand.
     */
    private boolean isPlayerAvailable() {
        return true;
    }

    /**
     * Puts playState back to 0, which isPlaybackBlocked and setCoverVisible treat like the state
     * before playback.
     */
    @Override
    public void onAdEnd(IMediaPlayer iMediaPlayer, IMedia iMedia, int i) {
        playController.getPlayState().playState = 0;
        hideNotice();
    }

    /**
     * Any non-null ad info hides the cover and the tip.
     */
    @Override
    public void onAdInfo(IMediaPlayer iMediaPlayer, int i, Object o) {
        if (o != null) {
            updateCoverState(true);
            showTip(false, "");
        }
    }

    /**
     * Marks the ad state (4) and shows notice type 3 to users without an active VIP. It also
     * pauses at once when the host MediaDetailPlayActivity reports isPlayingFullScreen.
     */
    @Override
    public void onAdStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, int i, boolean b) {
        playController.getPlayState().playState = 4;
        hideLoading();
        if (!UserUtil.hasActiveVip()) {
            updateNoticeTypeAndRefresh(3);
        }
        if (getContext() instanceof MediaDetailPlayActivity && ((MediaDetailPlayActivity) getContext()).isPlayingFullScreen()) {
            playController.getMediaPlayer().pause();
        }
    }

    /**
     * Rebuilds the definition-to-stream map in list order and stores it in the manager for
     * BitStreamSwitchObserver and showVipDialogIfNeeded; a repeated definition keeps the last
     * stream. Only while started (playState 1) does it ask the presenter to choose a stream: once
     * with no preference while the playable flag is set, otherwise with a pending user request.
     */
    @Override
    public void onBitStreamListUpdated(IMediaPlayer iMediaPlayer, IMedia iMedia, List<BitStream> list) {
        if (list != null && playController != null && playController.getPlayState() != null) {
            Map<Integer, BitStream> bitStreamMap = new LinkedHashMap<>();
            for (BitStream bitStream : list) {
                String message = "getDefinition.getDefinition()" + "onBitStreamListUpdated:" + bitStream.getDefinition();
                bitStreamMap.put(bitStream.getDefinition(), bitStream);
                int ctrlType = bitStream.getCtrlType();
            }
            IqiyiPlayerManager.getInstance().setBitStreams(bitStreamMap);

            PlayStatus playStatus = playController.getPlayState();
            if (playStatus.playState == 1) {
                if (playStatus.playable) {
                    playStatus.playable = false;
                    presenter.chooseBitStream(bitStreamMap, null);
                } else {
                    if (pendingBitStreamId != null) {
                        presenter.chooseBitStream(bitStreamMap, pendingBitStreamId);
                        pendingBitStreamId = null;
                    }
                }
            }

            showVipDialogIfNeeded();
        }
    }

    /**
     * Acts only when errorCode is 4 (the preview type stored by onPreviewInfoReady) and the stored
     * map has an entry for definition 10. It then shows notice type 5 and schedules an episode
     * refresh. The result lets onPreviewInfoReady fall back to notice type 0.
     */
    private boolean showVipDialogIfNeeded() {
        PlayStatus playStatus = playController.getPlayState();
        if (playStatus.errorCode == 4) {
            Map<Integer, BitStream> stringBitStreamMap = IqiyiPlayerManager.getInstance().getBitStreams();
            if (stringBitStreamMap == null) {
                return false;
            }
            BitStream bitStream = stringBitStreamMap.get(10);
            if (bitStream == null) {
                return false;
            }
            updateNoticeTypeAndRefresh(5);
            presenter.scheduleEpisodeRefresh();
            return true;
        }
        return false;
    }

    /**
     * Same bookkeeping as OnBitStreamChanged, except that the loading indicator is hidden first,
     * even for a null stream.
     */
    @Override
    public void onBitStreamSelected(IMediaPlayer iMediaPlayer, IMedia iMedia, BitStream bitStream) {
        hideLoading();
        if (bitStream == null) {
            return;
        }
        IqiyiPlayerManager.getInstance().getStats().definition = bitStream.getDefinition();
        IqiyiPlayerManager.getInstance().getStats().curBitStreamId = bitStream.getDefinition();
        EventBus.get().post(new IQiyiSwithBitStreamFinishEvent(bitStream.getDefinition()));
    }

    /**
     * Restarts the timer that onBufferStarted cancelled, so the bar stays still while buffering.
     */
    @Override
    public void onBufferEnd(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        hideLoading();
        startProgressTimer();
        String message = "onBufferEnd:" + "Media:" + iMedia + "：" + getMediaPlayer().getCurrentPosition() + "：" + getMediaPlayer().getCurrentPosition();
    }

    @Override
    public void onBufferStarted(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        String message = "onBufferStarted:" + "iMedia:" + iMedia + "：" + getMediaPlayer().getCurrentPosition() + "：" + getMediaPlayer().getCurrentPosition();
        // 暂停计时器
        cancelProgressTimer();
        showLoading();
    }

    /**
     * Both the end of a preview and a real end arrive here; a positive previewDurationMs marks the
     * preview case. In that case the UI is dismissed, the timer cancelled and the confirm action
     * run. In both cases the presenter is then asked to move to the next episode from the current
     * jump config.
     */
    @Override
    public void onCompleted(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        // Set before updateControlVisibility so that isPlaybackBlocked hides both bars.
        playController.getPlayState().playState = 3;
        Log.d("fx_test", "onCompleted ===" + previewDurationMs);
        // 试看结束和播放完成都会到这里 需要区分
        if (isPreviewActive()) {
            onPlayerHidden(true);
            showToast("试看结束");
            cancelProgressTimer();
            onConfirmPressed();
        }
        updateCoverState(false);
        hideLoading();
        updateControlVisibility();

        if (isPreviewActive()) {
            handlePreviewEnd(false);
        }
        // 切换下一集
        JumpConfig nextJumpConfig = playController.getJumpConfig();
        presenter.jumpToEpisode(episodeInfo, nextJumpConfig);
    }

    /**
     * Handles three error groups from PlayerErrorUtils. Retryable errors show a purchase tip and
     * force the pay flow. License errors and unavailable streams show the cover and a toast. Every
     * other error is ignored.
     */
    @Override
    public void onError(IMediaPlayer iMediaPlayer, IMedia iMedia, ISdkError iSdkError) {
        if (PlayerErrorUtils.isRetryableError(iSdkError)) {
            hideLoading();
            String msg = "购买会员才可观看精彩内容";
            // showCta is false only for a jump param with isTvod == 1, which selects the per-title
            // purchase wording instead of the membership one.
            boolean showCta = !(playController != null && playController.getJumpConfig() != null && playController.getJumpConfig().getParam() instanceof IQiyiJumpParam && ((IQiyiJumpParam) playController.getJumpConfig().getParam()).getIsTvod() == 1);
            showTip(true, !showCta ? "购买本片才可观看精彩内容" : msg);
            handlePreviewEnd(true);
        } else if (PlayerErrorUtils.isLicenseError(iSdkError)) {
            updateCoverState(false);
            showToast("账号正在其他设备播放，请退出其他设备后重试");
            hideLoading();
        } else if (PlayerErrorUtils.isStreamUnavailable(iSdkError)) {
            updateCoverState(false);
            showToast("该影片已下架");
        }
    }

    /**
     * Records the paused state (2) and posts EpisodeSelectEvent with true; onStarted posts the
     * same event with false.
     */
    @Override
    public void onPaused(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        playController.getPlayState().playState = 2;
        EventBus.get().post(new EpisodeSelectEvent(playController.getJumpConfig(), true));
    }

    /**
     * Stores the preview length and puts the type into PlayStatus.errorCode, which
     * showVipDialogIfNeeded reads. Type 1 shows a no-permission toast. Type 2 toasts the preview
     * length once per tv id and shows notice 4 for isTvod 1 or notice 1 otherwise. Type 4 shows
     * notice 2 plus a refresh for active VIP users, otherwise tries showVipDialogIfNeeded and
     * falls back to notice 0.
     */
    @Override
    public void onPreviewInfoReady(IMediaPlayer player, IMedia iMedia, int previewType, int previewTime) {
        previewDurationMs = previewTime;
        playController.getPlayState().errorCode = previewType;
        String message = "previewType:" + previewType + ":time:" + previewTime + ":" + iMedia.isVip();
        if (previewType == 1) {
            // 影片不可观看
            Toast.makeText(getContext(), "您没有权限观看该影片", Toast.LENGTH_SHORT).show();
        } else if (previewType == 2) {
            previewDurationMs = previewTime;
            if (lastTvId == null || !lastTvId.equals(iMedia.getTvId())) {
                // Integer division gives whole minutes: 360,000 ms gives 6, and 90,000 ms gives 1.
                showToast("您可试看前" + previewTime / 1000 / 60 + "分钟");
            }
            if (playController.getJumpConfig() != null && playController.getJumpConfig().getParam() instanceof IQiyiJumpParam) {
                IQiyiJumpParam param = (IQiyiJumpParam) playController.getJumpConfig().getParam();
                if (param.getIsTvod() == 1) {
                    // 点播
                    updateNoticeTypeAndRefresh(4);
                } else {
                    // 会员
                    updateNoticeTypeAndRefresh(1);
                }

            }
        } else if (previewType == 4) {
            if (UserUtil.hasActiveVip()) {
                updateNoticeTypeAndRefresh(2);
                presenter.scheduleEpisodeRefresh();
            } else if (!showVipDialogIfNeeded()) {
                // 非会员
                updateNoticeType(0);
            }
        }
        // Updated only after the checks, so the comparison above sees the previous title.
        lastTvId = iMedia.getTvId();
    }

    /**
     * Marks the started state (1), hides the cover and tip, starts the timer and posts
     * EpisodeSelectEvent with false. Stream choice mirrors onBitStreamListUpdated, so whichever
     * callback finds both the map and the started state performs it. The playable flag and the
     * pending id are each cleared when used, so each request is chosen once. The full-screen pause
     * branch skips the choice.
     */
    @Override
    public void onStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, boolean b) {
        playController.getPlayState().playState = 1;
        updateCoverState(true);
        showTip(false, "");
        updateControlVisibility();

        // 开始计时
        startProgressTimer();
        hideLoading();
        EventBus.get().post(new EpisodeSelectEvent(playController.getJumpConfig(), false));

        if (getContext() instanceof MediaDetailPlayActivity && ((MediaDetailPlayActivity) getContext()).isPlayingFullScreen()) {
            playController.getMediaPlayer().pause();
        } else if (IqiyiPlayerManager.getInstance().getBitStreams() != null) {
            if (playController.getPlayState().playable) {
                playController.getPlayState().playable = false;
                presenter.chooseBitStream(IqiyiPlayerManager.getInstance().getBitStreams(), null);
            } else if (pendingBitStreamId != null) {
                presenter.chooseBitStream(IqiyiPlayerManager.getInstance().getBitStreams(), pendingBitStreamId);
                pendingBitStreamId = null;
            }
        }
    }

    /**
     * Keeps the current jump config so that a later playPendingJump can replay it.
     */
    @Override
    public void onStopped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        pendingJumpConfig = playController.getJumpConfig();
    }

    @Override
    public void onStopped() {
        showLoading();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void showNextAvailable(boolean available) {
        nextEpisodePending = available;
    }

    @Override
    public void showNextEpisodeHint() {
        hideNotice();
    }

    public void openVipTransaction() {
        VipTransactionActivity.start(getContext(), 1, true);
    }

    /**
     * Runs before each new title. It zeroes the preview length so isPreviewActive stays false
     * until a preview is reported, shows loading and the cover, and asks the presenter again about
     * a next episode.
     */
    @Override
    public void onPrepared() {
        resetPreviewPosition();
        Log.d("fx_test", "onGoPlay ===" + previewDurationMs);
        showLoading();
        updateCoverState(false); // 封面
        sendEpisodeInfo();
    }

    public XFocusItemLayout getProgressBar() {
        return progressBar;
    }

    @Override
    public void hidePreviewHint() {
        controlBar.setVisibility(GONE);
    }

    /**
     * Takes over the drawable and then detaches the source view from its parent.
     */
    public void copyCoverFrom(XImageView imageView) {
        coverImageView.setImageDrawable(imageView.getDrawable());
        removeFromParent(imageView);
    }

    /**
     * Checks the tip text's visibility, not the control bar's.
     */
    public boolean isControllerVisible() {
        return tipText.getVisibility() == View.VISIBLE;
    }

    /**
     * Switching mode changes which bar holds position and duration, so visibility and duration are
     * refreshed for the new bar. The source label shows only when not active. Notice type 2, which
     * onPreviewInfoReady sets for VIP users, schedules an episode refresh.
     */
    @Override
    protected void onActiveChanged(boolean isActive) {
        super.onActiveChanged(isActive);
        updateControlVisibility();
        updateSeekBarDuration();
        if (isActive) {
            sourceTextView.setVisibility(GONE);
        } else {
            sourceTextView.setVisibility(VISIBLE);
        }
        if (noticeView != null && noticeView.getNoticeType() == 2) {
            presenter.scheduleEpisodeRefresh();
        }
    }

    /**
     * Moves only the bar by seekStepMs; the player follows in onSeekEnd. The timer is cancelled so
     * its ticks do not write the player position over the bar during the seek. Example: duration
     * 1,200,000 and position 1,195,000 forward give 1,205,000, which clamps to 1,197,000.
     */
    @Override
    protected void seek(boolean forward) {
        if (isPlayReady() || !isPlayerAvailable()) {
            return;
        }

        getSeekBar().setProgressEnabled(true);
        updateControlVisibility();
        cancelProgressTimer();
        long newPosition = getPlayerPosition();
        if (forward) {
            newPosition += seekStepMs;
        } else {
            newPosition -= seekStepMs;
        }
        if (newPosition > getPlayerDuration()) { // 防止往后跳的时候直接跳到结尾
            newPosition = (int) (getPlayerDuration() - 3000);
        }
        if (newPosition < 0) {
            newPosition = 0;
        }
        seekPlayerTo(newPosition);
    }

    @Override
    public void showEpisodeSwitchTip() {
        if (playController.hasPrerollAd()) {
            // 切集有广告
            updateNoticeTypeAndRefresh(3);
        }
    }

    /**
     * At most one bar is visible: the control bar when active, the progress bar otherwise, and
     * neither while isPlaybackBlocked. Showing the control bar also calls
     * presenter.schedulePreviewHide.
     */
    private void updateControlVisibility() {
        if (active) {
            if (isPlaybackBlocked()) {
                controlBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            } else {
                controlBar.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                presenter.schedulePreviewHide();
            }
        } else {
            if (isPlaybackBlocked()) {
                controlBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            } else {
                controlBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns the millisecond step back into whole seconds: 10,000 ms becomes 10 s.
     */
    public void seekRelative(boolean forward) {
        seekWithStep(forward, true, seekStepMs / 1_000L);
    }

    /**
     * When relative, moves the bar position by the given seconds in the given direction. When
     * absolute, forward is ignored and the target is the given second, so 90 becomes 90,000 ms.
     * Clamping is the same as in seek, and onSeekEnd commits to the player one second later.
     */
    public void seekWithStep(boolean forward, boolean relative, long seconds) {
        if (isPlayReady() || !isPlayerAvailable()) {
            return;
        }

        getSeekBar().setProgressEnabled(true);
        updateControlVisibility();
        cancelProgressTimer();
        long newPosition = getPlayerPosition();
        long step = seconds * 1_000;
        if (forward) {
            if (relative) {
                newPosition += step;
            }
        } else {
            if (relative) {
                newPosition -= step;
            }
        }
        if (!relative) {
            newPosition = step;
        }
        if (newPosition > getPlayerDuration()) { // 防止往后跳的时候直接跳到结尾
            newPosition = (int) (getPlayerDuration() - 3000);
        }
        if (newPosition < 0) {
            newPosition = 0;
        }
        seekPlayerTo(newPosition);
        // Each call posts its own delayed onSeekEnd, so quick repeated calls each commit once.
        postDelayed(this::onSeekEnd, 1000);
    }

    /**
     * Hiding is refused while playState is 0 or 3 (set by onAdEnd and onCompleted), so the cover
     * stays over a reset or finished player. Hiding needs a controller, and without a cover view
     * nothing happens.
     */
    public void setCoverVisible(boolean visible) {
        ImageView imageView = coverImageView;
        if (imageView == null) {
            return;
        }
        if (visible) {
            imageView.setVisibility(VISIBLE);
        } else {
            PlayStatus playStatus = playController.getPlayState();
            // 这两种状态下不要关闭封面
            if (playStatus != null && (playStatus.playState == 0 || playStatus.playState == 3)) {
                return;
            }
            coverImageView.setVisibility(GONE);
        }
    }

    public void setAutoPlayEnabled(boolean enabled) {
        autoPlayEnabled = enabled;
    }

    /**
     * true means content is ready and hides the cover, so callers pass true on start and ad info
     * and false on prepare, error and completion.
     */
    public void updateCoverState(boolean prepared) {
        setCoverVisible(!prepared);
    }

    /**
     * Stops the timer and unregisters every bus that subscribeToEvents registered, each only if
     * its field is set.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        cancelProgressTimer();
        if (bitStreamSwitchSubscription != null) {
            EventBus.get().unregister(IQiyiPlaySwitchBitStreamEvent.class, bitStreamSwitchSubscription);
        }
        if (skipTailSubscription != null) {
            EventBus.get().unregister(IQiyiPlaySkipTailEvent.class, skipTailSubscription);
        }
        if (ratioSubscription != null) {
            EventBus.get().unregister(IQiYiPlaySwitchVideoRationEvent.class, ratioSubscription);
        }
        if (accountLoginBus != null) {
            EventBus.get().unregister(IQiyiAccountLoginEvent.class, accountLoginBus);
        }
        if (paySuccessBus != null) {
            EventBus.get().unregister(PaySuccessEvent.class, paySuccessBus);
        }

    }

    /**
     * force is true from onError and false from clicks and completion. For isTvod 1 without a
     * preview length, only a forced call while autoPlayEnabled opens payment and then clears the
     * flag; with a preview length, payment opens every time. For membership, a non-forced call
     * always opens the VIP screen and a forced one only while autoPlayEnabled; both clear the
     * flag.
     */
    public void handlePreviewEnd(boolean force) {
        if (playController == null) {
            return;
        }
        // 开始支付流程
        if (playController.getJumpConfig() != null && playController.getJumpConfig().getParam() instanceof IQiyiJumpParam) {
            IQiyiJumpParam param = (IQiyiJumpParam) playController.getJumpConfig().getParam();
            // 如果是点播用户，弹支付
            if (param.getIsTvod() == 1) {
                if (previewDurationMs <= 0) {
                    // 判断自动弹出
                    if (force && autoPlayEnabled) {
                        startPayActivity(param.getTvId());
                        autoPlayEnabled = false;
                    }
                } else {
                    startPayActivity(param.getTvId());
                }
            } else {
                // 会员
                if (!force || autoPlayEnabled) {
                    autoPlayEnabled = false;
                    openVipTransaction();
                }
            }
        }
    }

    /**
     * Refreshes the duration, disposes any earlier timer and syncs once right away. After that
     * checkNextEpisodePrompt runs every second, delivered through RxSchedulers.ioToMain. The
     * disposable arrives in onSubscribeCompat and is the one cancelProgressTimer disposes.
     */
    private void startProgressTimer() {
        updateSeekBarDuration();
        cancelProgressTimer();
        checkNextEpisodePrompt();
        Observable.interval(1_000, 1_000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.composeDefault()
                ).subscribe(new SimpleObserver<Long>() {
            @Override
            public void onSubscribeCompat(Disposable d) {
                progressDisposable = d;
            }

            @Override
            public void onNextCompat(Long aLong) {
                checkNextEpisodePrompt();
            }
        });
    }

    /**
     * Reads the duration from the bar for the current mode, not from the player; it is only as
     * fresh as the last updateSeekBarDuration.
     */
    private long getPlayerDuration() {
        if (active) {
            return controlBar.getTotalTime();
        } else {
            return progressBar.getMax();
        }
    }


    private void updateSeekBarDuration() {
        if (getMediaPlayer() == null) {
            return;
        }
        if (active) {
            if (controlBar != null) {
                controlBar.setTotalTime(getMediaPlayer().getDuration());
            }
        } else {
            if (progressBar != null) {
                progressBar.setMax(getMediaPlayer().getDuration());
            }
        }
    }

    /**
     * Disposing a subscription that is already disposed has no effect in RxJava, so repeated calls
     * are harmless.
     */
    private void cancelProgressTimer() {
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }

    /**
     * The pay screen receives this view's videoId as the "aid" extra.
     */
    private void startPayActivity(String tvId) {
        Intent intent = new Intent(getContext(), PayFilmActivity.class);
        intent.putExtra("aid", videoId);
        getContext().startActivity(intent);
    }

    /**
     * Needs both the jump config and the episode info from showEpisodeInfo. It is called from
     * onPrepared and from showEpisodeInfo, so whichever arrives second triggers the check.
     */
    private void sendEpisodeInfo() {
        if (playController != null && episodeInfo != null) {
            JumpConfig jumpConfig = playController.getJumpConfig();
            if (jumpConfig == null) {
                return;
            }
            presenter.checkHasNextEpisode(episodeInfo, jumpConfig.getParam());
        }
    }

    /**
     * Reads the position from the bar for the current mode; it matches the player only as of the
     * last timer tick or seek.
     */
    private long getPlayerPosition() {
        if (active) {
            return controlBar.getSpendTime();
        } else {
            return progressBar.getProgress();
        }
    }

    /**
     * Only moves the visible bar; onSeekEnd is what seeks the player.
     */
    private void seekPlayerTo(long position) {
        if (active) {
            getSeekBar().setSpendTime(position);
        } else {
            getProgressBar().setProgress(position);
        }
    }

    @Override
    public void setupContent() {
    }

    /**
     * With a URL given and the cover visible, the cover shows the bundled video_loading_bg bitmap.
     */
    public void setCoverImage(String coverUrl) {
        if (coverUrl != null && coverImageView.getVisibility() == VISIBLE) {
            coverImageView.setImageBitmap(ResourceUtil.getBitmap(R.drawable.video_loading_bg));
        }
    }

    public void onPlayerHidden(boolean epEnded) {
    }

    /**
     * Null until setPlayController supplies a controller.
     */
    public IMediaPlayer getMediaPlayer() {
        if (playController != null) {
            return playController.getMediaPlayer();
        }
        return null;
    }

    @Override
    public String getAdInfo(IMediaPlayer iMediaPlayer, int type, Object o) {
        return "IQiyiAdInfo";
    }

    public PlayVideoBar getSeekBar() {
        return controlBar;
    }

    /**
     * Stores the id used by the episode dialog and the pay screen, and starts loading episode
     * info, which comes back through showEpisodeInfo.
     */
    public void setVideoId(int videoId) {
        this.videoId = videoId;
        presenter.loadEpisodeInfo(String.valueOf(videoId));
    }

    /**
     * Each bus is kept in a field so onDetach can unregister it. The first two subscribe on the io
     * scheduler, and all five deliver to their observers on the main thread.
     */
    private void subscribeToEvents() {
        bitStreamSwitchSubscription = EventBus.get().register(IQiyiPlaySwitchBitStreamEvent.class);
        bitStreamSwitchSubscription.subscribeOnThread(RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(new BitStreamSwitchObserver(this, bitStreamSwitchSubscription));

        skipTailSubscription = EventBus.get().register(IQiyiPlaySkipTailEvent.class);
        skipTailSubscription.subscribeOnThread(RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(new SkipTailObserver(this, skipTailSubscription));

        ratioSubscription = EventBus.get().register(IQiYiPlaySwitchVideoRationEvent.class);
        ratioSubscription.observeOnThread(RxSchedulers.mainThread()).subscribe(new VideoRatioObserver(this, ratioSubscription));

        paySuccessBus = EventBus.get().register(PaySuccessEvent.class);
        paySuccessBus.observeOnThread(RxSchedulers.mainThread()).subscribe(new PaySuccessObserver(this, paySuccessBus));

        accountLoginBus = EventBus.get().register(IQiyiAccountLoginEvent.class);
        accountLoginBus.observeOnThread(RxSchedulers.mainThread()).subscribe(new AccountLoginObserver(this, accountLoginBus));
    }

    private void resetPreviewPosition() {
        previewDurationMs = 0;
    }

    private boolean isPreviewActive() {
        return previewDurationMs > 0;
    }

    /**
     * Returns null when nothing has played (no player, or a bar position of 0 or less). The resume
     * point is the bar position, moved 10 s earlier when a preview is in effect and fewer than 10
     * s of it remain. Example: preview 360,000 and position 355,000 give 345,000. The cast assumes
     * an IQiyiJumpParam.
     */
    public IQiyiPlayFinishEvent buildFinishEvent() {
        if (getMediaPlayer() == null || getPlayerPosition() <= 0) {
            return null;
        }
        IQiyiPlayFinishEvent finishEvent = new IQiyiPlayFinishEvent();
        JumpConfig jumpConfig = playController.getJumpConfig();
        finishEvent.setJumpConfig(jumpConfig);
        if (jumpConfig != null) {
            // 保存播放时长
            long playStartTime = getPlayerPosition();
            // 预览时间没有的话直接设置就行了，有的话判断一下
            if (previewDurationMs > 0) {
                if (previewDurationMs - getPlayerPosition() < 10 * 1_000) {
                    // 在10s内
                    playStartTime = getPlayerPosition() - 10 * 1_000;
                } else {
                    // 直接设置position就行了
                    playStartTime = getPlayerPosition();
                }
            }

            IQiyiJumpParam param = (IQiyiJumpParam) jumpConfig.getParam();
            param.setPlayStartTime(playStartTime);
        }
        return finishEvent;
    }

    /**
     * Needs a non-null player; onViewClicked checks this before calling.
     */
    public void togglePlayPause() {
        updateControlVisibility();
        if (getMediaPlayer().isPaused()) {
            getSeekBar().setControlState(1);
            getMediaPlayer().start();
        } else {
            getSeekBar().setControlState(2);
            getMediaPlayer().pause();
        }
    }

    public void setPlayController(VideoPlayerController playController) {
        this.playController = playController;
    }

    /**
     * withClose closes the settings dialog and switches the controller to mode 1 before the config
     * is played.
     */
    @Override
    public void showJump(@Nullable JumpConfig config, boolean withClose) {
        if (withClose) {
            if (ratioDialog != null) {
                ratioDialog.dismiss();
            }
            playController.onModeChanged(1);
        }
        pendingJumpConfig = config;
        playPendingJump();
    }

    /**
     * Returns false and keeps the pending config when the host BaseActivity's applyThemeBackground
     * returns true, so the config waits for a later call. Otherwise it plays the config, posts
     * EpisodeSelectEvent for IQiyi params, clears it and returns true.
     */
    public boolean playPendingJump() {
        if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).applyThemeBackground()) {
            return false;
        }
        if (pendingJumpConfig != null) {
            playController.onJumpConfig(pendingJumpConfig);
            JumpConfig pendingJumpConfig = this.pendingJumpConfig;
            if (pendingJumpConfig != null && pendingJumpConfig.getParam() instanceof IQiyiJumpParam) {
                EventBus.get().post(new EpisodeSelectEvent(this.pendingJumpConfig));
            }

            // Cleared only after posting, because the event is built from the field.
            this.pendingJumpConfig = null;
            return true;
        }
        return false;
    }

    @Override
    public void showEpisodeInfo(EpisodeInfoFeedVM vmData) {
        this.episodeInfo = vmData;
        sendEpisodeInfo();
    }

    /**
     * Skips the switch when the chosen stream's definition equals the one recorded by
     * onBitStreamSelected or OnBitStreamChanged.
     */
    @Override
    public void showBitStream(BitStream bitStream) {
        if (bitStream.getDefinition() == IqiyiPlayerManager.getInstance().getStats().definition.intValue()) {
            return;
        }
        IMediaPlayer iMediaPlayer = getMediaPlayer();
        iMediaPlayer.switchBitStream(bitStream);
    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
    }
}
