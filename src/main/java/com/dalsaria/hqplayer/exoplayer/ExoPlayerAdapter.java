/*
 * Adapts an ExoPlayer SimpleExoPlayer to the Player2 interface and turns ExoPlayer state, error,
 * size and first-frame events into this library's listener callbacks. The adapter registers itself
 * with the player as both event listener and video listener, so onPlayerStateChanged,
 * onPlayerError, onVideoSizeChanged and onRenderedFirstFrame all arrive here. Callers store a
 * source with setDataSource; prepareAsync then builds a matching media source, prepares it and
 * starts playback. release drops the player, after which getters and transport calls do nothing
 * through null checks, while reset swaps in a fresh player that keeps the same listeners and
 * stored source.
 */
package com.dalsaria.hqplayer.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.dalsaria.hqplayer.HqPlayerConfig;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.FirstFrameListener;
import com.dalsaria.hqplayer.listener.InfoListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.player.Player2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Extending DefaultEventListener means only the Player.EventListener methods this adapter needs
 * are overridden; the rest keep empty defaults.
 */
public final class ExoPlayerAdapter extends Player.DefaultEventListener implements Player2, VideoListener {

    // Info codes reported to the InfoListener when buffering starts and ends
    private static final int MEDIA_INFO_BUFFERING_START = 701;
    /**
     * The values 701 and 702 equal android.media.MediaPlayer's buffering info codes.
     */
    private static final int MEDIA_INFO_BUFFERING_END = 702;

    /**
     * Held as the application context, and used both to build the player and to make the
     * user-agent string.
     */
    private final Context context;

    /**
     * Null after release; reset replaces it with a new instance.
     */
    private SimpleExoPlayer player;

    /**
     * Last size reported by onVideoSizeChanged, and 0 until the first report arrives.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Stored as given and only parsed into a Uri in prepareAsync.
     */
    private String dataSource;

    /**
     * True between a reported BUFFERING_START and its BUFFERING_END, so each buffering stretch
     * produces exactly one pair of info calls.
     */
    private boolean buffering;
    private InfoListener infoListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private PreparedListener preparedListener;
    private FirstFrameListener firstFrameListener;

    /**
     * Builds the player with a default track selector and subscribes to both its event and video
     * callbacks; reset repeats these same steps.
     */
    public ExoPlayerAdapter(Context context) {
        this.context = context.getApplicationContext();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector();
        player = ExoPlayerFactory.newSimpleInstance(this.context, trackSelector);
        player.addListener(this);
        player.addVideoListener(this);
    }

    @Override
    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void setFirstFrameListener(FirstFrameListener firstFrameListener) {
        this.firstFrameListener = firstFrameListener;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 after release rather than failing.
        long currentPosition = 0;
        if (player != null) {
            currentPosition = player.getCurrentPosition();
        }
        return currentPosition;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public long getDuration() {
        // Returns 0 after release; a live player may return C.TIME_UNSET while the duration is
        // still unknown.
        long duration = 0;
        if (player != null) {
            duration = player.getDuration();
        }
        return duration;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Playing means playWhenReady is set while the player is buffering or ready. For example, a
     * player paused in READY gives false, and an idle or ended player gives false even with
     * playWhenReady true.
     */
    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return player.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The ExoPlaybackException is passed on as a plain Throwable; with no error listener it is
        // dropped.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_READY: {
                // END is sent only if a START was sent earlier, so reaching READY without any
                // buffering reports nothing.
                if (buffering) {
                    if (infoListener != null) {
                        infoListener.onInfo(this, MEDIA_INFO_BUFFERING_END);
                        // The flag changes only when a listener is set, so with no listener it
                        // stays false.
                        buffering = false;
                    }
                }
            }
            break;
            case Player.STATE_BUFFERING: {
                // Checking the flag keeps repeated BUFFERING callbacks from sending START twice.
                if (infoListener != null && !buffering) {
                    infoListener.onInfo(this, MEDIA_INFO_BUFFERING_START);
                    buffering = true;
                }
            }
            break;
            case Player.STATE_ENDED: {
                // With a LoopingMediaSource, this state comes only after the last repetition.
                if (completionListener != null) {
                    completionListener.onCompletion(this);
                }
            }
            break;
            case Player.STATE_IDLE:
                break;
        }
    }


    @Override
    public void onRenderedFirstFrame() {
        if (firstFrameListener != null) {
            firstFrameListener.onRenderedFirstFrame();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Rotation and pixel ratio are ignored; only the raw width and height are kept.
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void prepareAsync() {
        // One bandwidth meter is shared by the HTTP factory and the wrapping factory. The wrapping
        // factory handles local URIs itself and hands network URIs to the HTTP factory.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = Util.getUserAgent(context, "ExoPlayerDemo");
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter, defaultHttpDataSourceFactory);
        Uri uri = Uri.parse(dataSource);
        BaseMediaSource mediaSource;
        // The type is inferred from the URI, mainly its extension: a path ending in .m3u8 gives
        // TYPE_HLS and an HLS source, while .mp4 gives TYPE_OTHER and an extractor source.
        // SmoothStreaming, DASH and any other type throw IllegalStateException.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_SS:
                throw new IllegalStateException("Unsupported type: " + type);
            case C.TYPE_DASH:
                throw new IllegalStateException("Unsupported type: " + type);
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
        int loopingCount = HqPlayerConfig.getInstance().getLoopingCount();
        // Counts above 1 repeat the source, so 3 plays it three times; 0 or 1 leaves the source
        // unwrapped, and it plays once.
        if (loopingCount > 1) {
            mediaSource = new LoopingMediaSource(mediaSource, loopingCount);
        }
        // Setting playWhenReady here makes playback start as soon as preparation completes.
        if (player != null) {
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
        // onPrepared fires right after prepare is called, not when the player reaches READY.
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    @Override
    public void release() {
        // The surface is detached and the event listener removed before the player is released and
        // dropped.
        if (player != null) {
            player.clearVideoSurface();
            player.removeListener(this);
            player.release();
            player = null;
        }
    }

    @Override
    public void reset() {
        // Only the player is recreated; listeners, the data source and the last video size stay.
        // Because of this, prepareAsync is needed again before playback.
        if (player != null) {
            player.release();
            player.removeListener(this);
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        player.addListener(this);
        player.addVideoListener(this);
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void setSurface(Surface surface) {
        // Clearing first detaches any earlier surface; passing null leaves the video with no
        // surface.
        if (player != null) {
            player.clearVideoSurface();
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void start() {
        // Sets playWhenReady only, so playback actually begins once the player has been prepared.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        // Stops playback but keeps the player instance, so prepareAsync is needed again to play.
        if (player != null) {
            player.stop();
        }
    }


}
