/*
 * Callbacks for volume and mute changes, each given an event type and two integer arguments.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * AudioEventListener
 */
public interface AudioEventListener {

    boolean onVolumeChanged(int eventType, int arg1, int arg2);

    boolean onMuteChanged(int eventType, int arg1, int arg2);

}
