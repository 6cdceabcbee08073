// Stand-in for the partner video SDK's PlayerSdk (com.norlelor.sdk.player, absent): initializes at once, makes
// players that decode nothing and whose state moves as the calls ask (a title it prepares plays in 高清, 720P and
// 1080P, from the first, and the player reports them as the SDK does), an overlay that holds the surface, and an
// account manager with no rights.
package com.norlelor.sdk.player;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerSdk {
    private static final PlayerSdk INSTANCE = new PlayerSdk();

    private final StandInAccountManager accountManager = new StandInAccountManager();

    public interface OnInitializedListener {
        void onSuccess();

        void onFailed(ISdkError error);
    }

    public static PlayerSdk getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Parameter parameter, OnInitializedListener listener) {
        listener.onSuccess();
    }

    public IMediaPlayer createPlayer(Parameter parameter) {
        return new StandInPlayer();
    }

    public IVideoOverlay createVideoOverlay(ViewGroup parent, VideoSurfaceView surfaceView, ScreenMode mode) {
        StandInOverlay overlay = new StandInOverlay(surfaceView);
        overlay.changeParent(parent, mode);
        return overlay;
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }

    private static final class StandInOverlay implements IVideoOverlay {
        private final VideoSurfaceView surfaceView;

        StandInOverlay(VideoSurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }

        @Override
        public void changeParent(ViewGroup parent, ScreenMode mode) {
            if (surfaceView.getParent() == parent) {
                return;
            }
            if (surfaceView.getParent() instanceof ViewGroup) {
                ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
            }
            parent.addView(surfaceView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static final class StandInAccountManager implements AccountManager {
        private final List<AccountListener> listeners = new ArrayList<>();
        private Account account;

        @Override
        public void addAccountListener(AccountListener listener) {
            listeners.add(listener);
        }

        @Override
        public boolean isLogin() {
            return account != null;
        }

        @Override
        public void login(Account account) {
            this.account = account;
            for (AccountListener listener : new ArrayList<>(listeners)) {
                listener.OnStateChanged(account, 0, false);
            }
        }

        @Override
        public void logout() {
            Account old = account;
            account = null;
            if (old != null) {
                for (AccountListener listener : new ArrayList<>(listeners)) {
                    listener.OnStateChanged(old, 1, false);
                }
            }
        }

        @Override
        public boolean hasDolbyRights() {
            return false;
        }

        @Override
        public boolean hasSkipAdRights() {
            return false;
        }
    }

    private static final class StandInPlayer implements IMediaPlayer, IAdController {
        private static final int[] DEFINITIONS = {2, 4, 5};
        private OnStateChangedListener stateListener;
        private OnBitStreamChangedListener bitStreamChangedListener;
        private OnBitStreamInfoListener bitStreamInfoListener;
        private IMedia media;
        private BitStream bitStream;
        private boolean started;
        private boolean playing;
        private boolean sleeping;
        private long position;

        @Override
        public void setDisplay(IVideoOverlay overlay) {
        }

        @Override
        public void setDataSource(IMedia media) {
            this.media = media;
        }

        @Override
        public void prepareAsync() {
            if (stateListener != null) {
                stateListener.onPreparing(this, media);
                stateListener.onPrepared(this, media);
            }
            // once prepared the SDK reports the title's qualities, then the one it plays
            List<BitStream> streams = new ArrayList<>();
            for (int definition : DEFINITIONS) {
                streams.add(BitStream.buildBitStreamFrom(definition));
            }
            bitStream = streams.get(0);
            if (bitStreamInfoListener != null) {
                bitStreamInfoListener.onBitStreamListUpdated(this, media, streams);
                bitStreamInfoListener.onBitStreamSelected(this, media, bitStream);
            }
        }

        @Override
        public void start() {
            boolean first = !started;
            started = true;
            playing = true;
            if (stateListener != null) {
                stateListener.onStarted(this, media, first);
            }
        }

        @Override
        public void pause() {
            playing = false;
            if (stateListener != null) {
                stateListener.onPaused(this, media);
            }
        }

        @Override
        public void stop() {
            playing = false;
            started = false;
            if (stateListener != null) {
                stateListener.onStopping(this, media);
                stateListener.onStopped(this, media);
            }
        }

        @Override
        public void release() {
            playing = false;
            stateListener = null;
            bitStreamChangedListener = null;
            bitStreamInfoListener = null;
        }

        @Override
        public void sleep() {
            sleeping = true;
            if (stateListener != null) {
                stateListener.onSleeped(this, media);
            }
        }

        @Override
        public void wakeUp() {
            sleeping = false;
            if (stateListener != null) {
                stateListener.onWakeuped(this, media);
            }
        }

        @Override
        public void seekTo(long position) {
            this.position = position;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public boolean isPaused() {
            return started && !playing;
        }

        @Override
        public boolean isSleeping() {
            return sleeping;
        }

        @Override
        public boolean isAdPlaying() {
            return false;
        }

        @Override
        public int getCurrentPosition() {
            return (int) position;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public void setVideoRatio(int ratio) {
        }

        @Override
        public void setSkipHeadAndTail(boolean skip) {
        }

        @Override
        public void switchBitStream(BitStream to) {
            if (bitStreamChangedListener != null) {
                bitStreamChangedListener.OnBitStreamChanging(this, media, bitStream, to, 0);
            }
            bitStream = to;
            if (bitStreamChangedListener != null) {
                bitStreamChangedListener.OnBitStreamChanged(this, media, to);
            }
        }

        @Override
        public void invokeOperation(int operation, Parameter parameter) {
        }

        @Override
        public IAdController getAdController() {
            return this;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnBufferChangedListener(OnBufferChangedListener listener) {
        }

        @Override
        public void setOnPreviewInfoListener(OnPreviewInfoListener listener) {
        }

        @Override
        public void setOnHeaderTailerInfoListener(OnHeaderTailerInfoListener listener) {
        }

        @Override
        public void setOnBitStreamChangedListener(OnBitStreamChangedListener listener) {
            bitStreamChangedListener = listener;
        }

        @Override
        public void setOnBitStreamInfoListener(OnBitStreamInfoListener listener) {
            bitStreamInfoListener = listener;
        }

        @Override
        public void setOnAdInfoListener(OnAdInfoListener listener) {
        }

        @Override
        public List<Integer> getShownAdType() {
            return Collections.emptyList();
        }

        @Override
        public boolean isEnabledSkipAd() {
            return false;
        }

        @Override
        public boolean isEnabledClickThroughAd() {
            return false;
        }

        @Override
        public void skipAd(int type) {
        }

        @Override
        public void showAd(int type) {
        }

        @Override
        public void hideAd(int type) {
        }
    }
}
