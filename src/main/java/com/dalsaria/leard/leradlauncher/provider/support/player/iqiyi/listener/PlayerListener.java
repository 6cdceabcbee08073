/*
 * Lists the seven player events that PlayerListenerDispatcher passes on from the SDK's
 * IMediaPlayer.OnStateChangedListener.
 */
package com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.listener;

import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;

public interface PlayerListener {

    public void onStarted(IMediaPlayer player, IMedia media, boolean isPlaying);

    public void onPaused(IMediaPlayer player, IMedia media);

    public void onCompleted(IMediaPlayer player, IMedia media);

    public void onAdStarted(IMediaPlayer player, IMedia media, int position, boolean isPlaying);

    public void onAdEnd(IMediaPlayer player, IMedia media, int position);

    /**
     * Returns void, so a listener cannot affect the boolean that the dispatcher's onError hands
     * back.
     */
    public void onError(IMediaPlayer player, IMedia media, ISdkError iSdkError);

    public void onStopped(IMediaPlayer player, IMedia media);
}
