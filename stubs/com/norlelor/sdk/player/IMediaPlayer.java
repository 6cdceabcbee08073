// Stand-in for the partner video SDK's IMediaPlayer (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

import java.util.List;

public interface IMediaPlayer {
    void setDisplay(IVideoOverlay overlay);

    void setDataSource(IMedia media);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void release();

    void sleep();

    void wakeUp();

    void seekTo(long position);

    boolean isPlaying();

    boolean isPaused();

    boolean isSleeping();

    boolean isAdPlaying();

    int getCurrentPosition();

    int getDuration();

    void setVideoRatio(int ratio);

    void setSkipHeadAndTail(boolean skip);

    void switchBitStream(BitStream bitStream);

    void invokeOperation(int operation, Parameter parameter);

    IAdController getAdController();

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnBufferChangedListener(OnBufferChangedListener listener);

    void setOnPreviewInfoListener(OnPreviewInfoListener listener);

    void setOnHeaderTailerInfoListener(OnHeaderTailerInfoListener listener);

    void setOnBitStreamChangedListener(OnBitStreamChangedListener listener);

    void setOnBitStreamInfoListener(OnBitStreamInfoListener listener);

    void setOnAdInfoListener(OnAdInfoListener listener);

    interface OnStateChangedListener {
        void onPreparing(IMediaPlayer player, IMedia media);

        void onPrepared(IMediaPlayer player, IMedia media);

        void onStarted(IMediaPlayer player, IMedia media, boolean isFirstStart);

        void onPaused(IMediaPlayer player, IMedia media);

        void onStopping(IMediaPlayer player, IMedia media);

        void onStopped(IMediaPlayer player, IMedia media);

        void onCompleted(IMediaPlayer player, IMedia media);

        void onAdStarted(IMediaPlayer player, IMedia media, int adType, boolean isFirstStart);

        void onAdEnd(IMediaPlayer player, IMedia media, int adType);

        void onSleeped(IMediaPlayer player, IMedia media);

        void onWakeuped(IMediaPlayer player, IMedia media);

        boolean onError(IMediaPlayer player, IMedia media, ISdkError error);
    }

    interface OnBufferChangedListener {
        void onBufferStarted(IMediaPlayer player, IMedia media);

        void onBufferEnd(IMediaPlayer player, IMedia media);
    }

    interface OnPreviewInfoListener {
        void onPreviewInfoReady(IMediaPlayer player, IMedia media, int previewType, int previewTime);
    }

    interface OnHeaderTailerInfoListener {
        void onHeaderTailerInfoReady(IMediaPlayer player, IMedia media, int tailerTime, int headerTime);
    }

    interface OnBitStreamChangedListener {
        void OnBitStreamChanging(IMediaPlayer player, IMedia media, BitStream from, BitStream to, int type);

        void OnBitStreamChanged(IMediaPlayer player, IMedia media, BitStream bitStream);
    }

    interface OnBitStreamInfoListener {
        void onBitStreamListUpdated(IMediaPlayer player, IMedia media, List<BitStream> bitStreams);

        void onBitStreamSelected(IMediaPlayer player, IMedia media, BitStream bitStream);
    }

    interface OnAdInfoListener {
        void onAdInfo(IMediaPlayer player, int what, Object extra);

        /** The SDK asks the host for ad info text; none by default. */
        default String getAdInfo(IMediaPlayer player, int type, Object extra) {
            return null;
        }
    }
}
