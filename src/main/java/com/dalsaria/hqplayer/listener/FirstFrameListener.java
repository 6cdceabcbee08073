/*
 * Callback fired when a player has rendered its first video frame.
 */
package com.dalsaria.hqplayer.listener;

public interface FirstFrameListener {

    void onRenderedFirstFrame();
}
