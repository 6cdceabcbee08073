/*
 * Drives one SDK media player for an IqiyiPlayView host. onJumpConfig builds a fresh surface,
 * overlay and media item from a jump parameter, attaches them to the current mode's container and
 * starts playback. onModeChanged later moves the same surface and overlay into another slot's
 * container. It pauses first and relies on the surface's attach callback to resume. The surface's
 * ignoreWindowChange flag, the autoPlay flag and the shared playState tie these steps together,
 * and the play, pause, sleep and ad queries guard against a null player.
 */
package com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.media.SdkMediaFactory;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.DurationFormat;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.dalsaria.leradlauncher.rom.playnotice.VideoPlayBaseView;
import com.dalsaria.leradlauncher.rom.thirdplay.episode.bitstream.BitStreamUtils;
import com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.player.view.PlayerSurfaceView;
import com.norlelor.sdk.player.IAdController;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.IVideoOverlay;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.SdkMedia;
import com.ralrerix.launcher.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayerController extends BasePlayerController implements PlayerSurfaceView.WindowAttachListener, IMediaPlayer.OnHeaderTailerInfoListener {

    public static final String TAG = "VideoPlayerController";
    private XView bgView;
    private IqiyiPlayView hostView;
    private ScreenMode screenMode;
    private JumpConfig jumpConfig;
    private boolean pendingFlag;
    private PlayerSurfaceView playerView;
    private IVideoOverlay overlay;
    private IMediaPlayer mediaPlayer;
    private boolean autoPlay;
    private boolean skipHeadAndTail;
    private String currentTvId;

    public VideoPlayerController(VideoPlayBaseView host) {
        super(host);

        hostView = (IqiyiPlayView) host;
        screenMode = ScreenMode.WINDOWED;
    }

    private Map<String, String> buildOptions() {
        Map<String, String> options = new HashMap<>();
        // The default stream's audio type is sent under bitstream_audiotype only when
        // hasDolbyRights() is true; otherwise the value sent is 0.
        int type = BitStreamUtils.createDefaultStream().getAudioType();
        options.put("bitstream_audiotype", String.valueOf(PlayerSdk.getInstance().getAccountManager().hasDolbyRights() ? type : 0));
        return options;
    }

    private void registerListeners() {
        // Removing before adding keeps the host registered only once with the manager, even when
        // onJumpConfig runs again for the same view.
        IqiyiPlayerManager.getInstance().removeListener(hostView);
        IqiyiPlayerManager.getInstance().addListener(hostView);
        mediaPlayer.setOnBufferChangedListener(hostView);
        mediaPlayer.setOnPreviewInfoListener(hostView);
        mediaPlayer.setOnHeaderTailerInfoListener(this);
        mediaPlayer.setOnBitStreamChangedListener(hostView);
        mediaPlayer.setOnBitStreamInfoListener(hostView);
        mediaPlayer.setOnAdInfoListener(hostView);
    }

    @Override
    public void onJumpConfig(JumpConfig jumpConfig) {
        super.onJumpConfig(jumpConfig);
        if (jumpConfig == null || !(jumpConfig.getParam() instanceof IQiyiJumpParam)) {
            return;
        }
        if (!IqiyiPlayerManager.getInstance().isInitialized()) {
            return;
        }
        IQiyiJumpParam param = (IQiyiJumpParam) jumpConfig.getParam();
        // This is reference equality, so only the very same JumpConfig object counts as a replay.
        // A new config enables autoplay on the host. A replay marks the status unplayable and,
        // through buildMedia, suppresses the resume tip.
        boolean sameConfig = this.jumpConfig == jumpConfig;
        this.jumpConfig = jumpConfig;
        mediaPlayer = IqiyiPlayerManager.getInstance().createPlayer();
        // The status is reset before the null check below, so a failed createPlayer still leaves
        // the reset state and the new jumpConfig stored.
        playState.resetPlayback();
        if (!sameConfig) {
            hostView.autoPlayEnabled = true;
        } else {
            playState.playable = false;
        }
        if (mediaPlayer == null) {
            return;
        }
        // The old surface is removed with its ignore flag cleared, so its detach reaches the base
        // view before the container is emptied.
        detachSurface();
        // Requires a slot registered for the current playState.position; the video is built in
        // that mode's container.
        ContainerSlot slot = findWindowSlot();
        ViewGroup currentContainer = slot.container;
        currentContainer.removeAllViews();
        // A new surface is made on each call, on the application context. Its attach listener lets
        // resumeIfAutoPlay run once the view joins the window.
        playerView = new PlayerSurfaceView(currentContainer.getContext().getApplicationContext());
        if (currentContainer instanceof VideoContainerView)
            ((VideoContainerView) currentContainer).setPlayer(playerView);
        playerView.setAttachListener(this);
        overlay = PlayerSdk.getInstance().createVideoOverlay(currentContainer, playerView, screenMode);
        mediaPlayer.setDisplay(overlay);
        registerListeners();
        // Setup runs in this order: display, listeners, data source, speed and skip setting, then
        // extra parameters, then prepareAsync. The views are attached and onPrepared fires before
        // start is called.
        IMedia Imedia = buildMedia(param, sameConfig);
        mediaPlayer.setDataSource(Imedia);
        mediaPlayer.setVideoRatio(IqiyiPlayerManager.getInstance().getStats().speed);
        mediaPlayer.setSkipHeadAndTail(skipHeadAndTail);
        // fullScreen mirrors the skip setting here; onHeaderTailerInfoReady reads it to decide
        // whether to show its tip.
        playState.fullScreen = skipHeadAndTail;
        Parameter parameter = new Parameter();
        parameter.addGroupParams(buildOptions());
        mediaPlayer.invokeOperation(2, parameter);
        mediaPlayer.prepareAsync();
        attachViews(currentContainer);
        if (controllerListener != null) controllerListener.onPrepared();
        mediaPlayer.start();
    }

    @Override
    public void onModeChanged(int mode) {
        super.onModeChanged(mode);
        // Does nothing when already in the requested mode, when both modes map to the same slot,
        // or when there is no target slot or surface yet.
        if (mode == playState.position) return;
        ContainerSlot currentSlot = findWindowSlot();
        ContainerSlot targetSlot = findSlot(mode);
        if (currentSlot == targetSlot) return;
        if (targetSlot != null && playerView != null) {
            // Records in autoPlay whether playback was running and sets the surface's ignore flag.
            // The detach caused by the move is then muted, and the later attach resumes playback
            // through onAttached.
            if (controllerListener != null)
                pauseForLayoutChange();

            targetSlot.container.removeAllViews();
            currentSlot.container.setVisibility(View.GONE);

            // Only MODE_FULLSCREEN maps to the full-screen mode; window and small modes both use
            // WINDOWED.
            screenMode = mode == MODE_FULLSCREEN ? ScreenMode.FULLSCREEN : ScreenMode.WINDOWED;
            overlay.changeParent(targetSlot.container, screenMode);
            if (targetSlot.container instanceof VideoContainerView) {
                ((VideoContainerView) targetSlot.container).setPlayer(playerView);
            }
            targetSlot.container.setVisibility(View.VISIBLE);
            // The old container is emptied and the host detached from its parent, because
            // attachViews adds the host again and a view may have only one parent.
            currentSlot.container.removeAllViews();
            detachFromParent(hostView);
            attachViews(targetSlot.container);
            playerView.getHolder().setSizeFromLayout();
            // The position is updated only after the move, so findWindowSlot returns the old slot
            // until this line.
            playState.position = mode;
            if (controllerListener != null) controllerListener.onModeSwitched(mode);
        }
    }

    public void setVideoRatio(int ratio) {
        if (mediaPlayer != null) mediaPlayer.setVideoRatio(ratio);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // The container is cleared and each player listener unset before the manager releases
            // the player; nothing happens when no player was created.
            IqiyiPlayerManager.getInstance().removeListener(hostView);
            ContainerSlot currentSlot = findWindowSlot();
            if (currentSlot != null)
                currentSlot.container.removeAllViews();
            mediaPlayer.setOnBufferChangedListener(null);
            mediaPlayer.setOnPreviewInfoListener(null);
            mediaPlayer.setOnHeaderTailerInfoListener(null);
            mediaPlayer.setOnBitStreamChangedListener(null);
            mediaPlayer.setOnBitStreamInfoListener(null);
            mediaPlayer.setOnAdInfoListener(null);
            mediaPlayer.getAdController();
            IqiyiPlayerManager.getInstance().releasePlayer();
        }
    }

    public void resumeIfAutoPlay() {
        if (getMediaPlayer() != null) {
            // Starts only when pauseForLayoutChange saw playback running, and clears the flag so
            // that one pause leads to at most one resume.
            if (autoPlay && !getMediaPlayer().isPlaying()) {
                autoPlay = false;
                getMediaPlayer().start();
            }
        }
    }

    public void detachSurface() {
        if (mediaPlayer != null && playerView != null) {
            playerView.setIgnoreWindowChange(false);
            if (playerView.getParent() != null) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
        }
    }

    @Nullable
    public String getTvId() {
        return currentTvId;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public PlayerSurfaceView getPlayerView() {
        return playerView;
    }

    public boolean hasPrerollAd() {
        IAdController adController = mediaPlayer != null ? mediaPlayer.getAdController() : null;
        if (adController != null) {
            List<Integer> adTypes = adController.getShownAdType();
            if (adTypes != null && adTypes.size() > 0) {
                for (int type : adTypes) {
                    // Any of type codes 1, 100 or 2 counts, so whenever hasInsertAd (type 100) is
                    // true this is true as well. A null or empty list gives false.
                    if (type == 1 || type == 100 || type == 2) {
                        return true;
                    }
                }

            }
        }
        return false;
    }


    public boolean hasInsertAd() {
        IAdController adController = mediaPlayer != null ? mediaPlayer.getAdController() : null;
        if (adController != null) {
            List<Integer> adTypes = adController.getShownAdType();

            if (adTypes != null && adTypes.contains(100)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPauseAd() {
        IAdController adController = mediaPlayer != null ? mediaPlayer.getAdController() : null;
        if (adController != null) {
            List<Integer> adTypes = adController.getShownAdType();

            if (adTypes != null && adTypes.contains(4)) {
                return true;
            }
        }
        return false;
    }

    public void pauseForLayoutChange() {
        if (mediaPlayer == null) {
            return;
        }
        // autoPlay becomes the inverse of the paused state. If it was playing it gets true, so
        // resumeIfAutoPlay restarts it; if already paused it gets false, so it stays paused.
        if (getMediaPlayer().isPaused()) {
            autoPlay = false;
        } else {
            autoPlay = true;
        }

        getMediaPlayer().pause();
        if (playerView != null) {
            playerView.setIgnoreWindowChange(true);
        }
    }

    public void pauseIfPlaying() {
        if (mediaPlayer != null && !mediaPlayer.isPaused()) {
            // Unlike pauseForLayoutChange, this leaves autoPlay unchanged, so a later attach
            // resumes only if autoPlay was already set.
            if (playerView != null) {
                playerView.setIgnoreWindowChange(true);
            }
            mediaPlayer.pause();
        }
    }

    @Override
    public void onHeaderTailerInfoReady(IMediaPlayer iMediaPlayer, IMedia media, int tailer_time, int head_time) {
        // The tip needs three things: skipping was on (fullScreen copies skipHeadAndTail in
        // onJumpConfig), buildMedia set no resume position, and the head time is positive.
        if (playState != null) {
            playState.bufferCount = head_time;
            if (controllerListener != null && playState.fullScreen && playState.seekPosition == 0 && head_time > 0) {
                controllerListener.showTip("已为您跳过片头");
            }
        }
    }

    public void togglePlayPause() {
        if (mediaPlayer != null) {
            // When paused it resumes and clears the ignore flag. When neither paused nor playing
            // it replays the stored jumpConfig, which onJumpConfig treats as the same config, so
            // autoplay is not re-enabled and the resume tip is skipped.
            if (mediaPlayer.isPaused()) {
                mediaPlayer.start();
                if (playerView != null) {
                    playerView.setIgnoreWindowChange(false);
                }
            } else if (!mediaPlayer.isPlaying()) {
                if (jumpConfig != null) {
                    onJumpConfig(jumpConfig);
                }
            }
        }
    }

    public void sleepPlayer() {
        if (mediaPlayer != null && !mediaPlayer.isSleeping()) {
            mediaPlayer.sleep();
        }
    }

    public void wakePlayer() {
        if (mediaPlayer != null && mediaPlayer.isSleeping()) {
            mediaPlayer.wakeUp();
        }
    }

    public void setIgnoreWindowChange(boolean ignoreWindowChange) {
        if (playerView != null) {
            playerView.setIgnoreWindowChange(ignoreWindowChange);
        }
    }

    @Override
    public boolean isBlocking() {
        return mediaPlayer == null || playState == null
                || (playState.playState != 1 && playState.playState != 2);
    }

    public void setSkipHeadAndTail(boolean skipHeadAndTail) {
        this.skipHeadAndTail = skipHeadAndTail;
    }

    private IMedia buildMedia(IQiyiJumpParam param, boolean goStart) {
        IMedia Imedia = createSdkMedia(param);
        // The start time is cast to int. The resume tip needs at least 120 * 1000 = 120000 and no
        // replay. For example, 150000 sets seekPosition and the start position to 150000 and shows
        // the tip, while 0 or less sets the start position to -1.
        int seconds = (int) param.getPlayStartTime();
        if (seconds > 0) {
            playState.seekPosition = seconds;
            String tip = "上次播放到 " + DurationFormat.formatDuration(seconds) + " 将要为您续播";
            if (controllerListener != null && seconds >= 120 * 1000 && !goStart) {
                controllerListener.showTip(tip);
            }
            Imedia.setStartPosition(seconds);
        } else {
            Imedia.setStartPosition(-1);
        }
        return Imedia;
    }

    private void attachViews(ViewGroup container) {
        XView bg = createBackground(container.getContext());
        // The background goes at index 0 so it sits behind the host, with both filling the
        // container; focus moves to the host only when it can take it.
        container.addView(bg, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(hostView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (hostView.isFocusable()) {
            hostView.requestFocus();
        }
    }

    private XView createBackground(Context context) {
        // One background view is created lazily and reused. On reuse it is detached from its old
        // container first, so addView does not reject it.
        if (bgView == null) {
            bgView = new XView(context);
            bgView.setBackgroundColor(ResourceUtil.getAppColor(R.color.FF000000));
            bgView.setId(R.id.activity_video_select_bg);
        } else {
            detachFromParent(bgView);
        }
        return bgView;
    }

    @NonNull
    private IMedia createSdkMedia(IQiyiJumpParam param) {
        SdkMedia Imedia = SdkMediaFactory.create().get();
        Imedia.setAlbumId(param.getAlbumId());
        Imedia.setIsVip(param.isVip());
        String tvId = param.getTvId();
        Imedia.setTvId(tvId);
        this.currentTvId = tvId;
        return Imedia;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void onAttached(PlayerSurfaceView playerSurfaceView) {
        resumeIfAutoPlay();
    }

}
