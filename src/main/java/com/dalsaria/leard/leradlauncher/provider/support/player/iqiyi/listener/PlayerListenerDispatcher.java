/*
 * Fans out SDK player state changes to any number of PlayerListener objects. As an
 * IMediaPlayer.OnStateChangedListener, it forwards the seven events PlayerListener declares to
 * each listener in registration order. It only logs the other five: preparing, prepared, stopping,
 * sleeped and wakeuped. The listener list is its one piece of state; addListener and
 * removeListener change it, and getListeners exposes it as is.
 */
package com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.listener;

import android.support.annotation.RestrictTo;
import android.util.Log;

import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PlayerListenerDispatcher implements IMediaPlayer.OnStateChangedListener {
    private final static String TAG = "PlayerListenerDispatcher";
    /**
     * Every forwarding callback iterates this list with for-each, so a listener that adds or
     * removes listeners from inside a callback makes the loop throw
     * ConcurrentModificationException.
     */
    private final List<PlayerListener> listeners = new ArrayList<>();

    /**
     * Duplicates are kept: a listener added twice is called twice per event, and one
     * removeListener call drops only its first entry.
     */
    public void addListener(PlayerListener l) {
        listeners.add(l);
    }

    public void removeListener(PlayerListener l) {
        listeners.remove(l);
    }

    @Override
    public void onStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, boolean b) {
        for (PlayerListener listener : listeners) {
            listener.onStarted(iMediaPlayer, iMedia, b);
        }
        // Forwarding runs before the log here and in the paused, stopped and completed callbacks,
        // while the ad callbacks and onError log first.
        Log.d(TAG, "onStarted:" + iMedia);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        Log.d(TAG, "onPrepared:" + iMedia);
    }

    @Override
    public void onPaused(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        for (PlayerListener listener : listeners) {
            listener.onPaused(iMediaPlayer, iMedia);
        }
        Log.d(TAG, "onPaused:" + iMedia);
    }

    @Override
    public void onStopping(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        Log.d(TAG, "onStopping:" + iMedia);
    }

    @Override
    public void onStopped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        for (PlayerListener listener : listeners) {
            listener.onStopped(iMediaPlayer, iMedia);
        }
        Log.d(TAG, "onStopped:" + iMedia);
    }

    @Override
    public void onPreparing(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        Log.d(TAG, "onPreparing:" + iMedia);
    }

    @Override
    public void onCompleted(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        for (PlayerListener listener : listeners) {
            listener.onCompleted(iMediaPlayer, iMedia);
        }
        Log.d(TAG, "onCompleted:" + iMedia);
    }

    @Override
    public void onAdStarted(IMediaPlayer iMediaPlayer, IMedia iMedia, int i, boolean b) {
        Log.d(TAG, "onAdStarted:" + iMedia);
        for (PlayerListener listener : listeners) {
            listener.onAdStarted(iMediaPlayer, iMedia, i, b);
        }
    }

    @Override
    public void onAdEnd(IMediaPlayer iMediaPlayer, IMedia iMedia, int i) {
        Log.d(TAG, "onAdEnd:" + iMedia);
        for (PlayerListener listener : listeners) {
            listener.onAdEnd(iMediaPlayer, iMedia, i);
        }
    }

    @Override
    public void onSleeped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        Log.d(TAG, "onSleeped:" + iMedia);
    }

    @Override
    public void onWakeuped(IMediaPlayer iMediaPlayer, IMedia iMedia) {
        Log.d(TAG, "onWakeuped:" + iMedia);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, IMedia iMedia, ISdkError iSdkError) {
        Log.d(TAG, "iSdkError:" + iSdkError);
        for (PlayerListener listener : listeners) {
            listener.onError(iMediaPlayer, iMedia, iSdkError);
        }
        // False is returned whatever the listeners do, since their onError is void.
        return false;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect dispatch directly.
     */
    public List<PlayerListener> getListeners() {
        return listeners;
    }
}
