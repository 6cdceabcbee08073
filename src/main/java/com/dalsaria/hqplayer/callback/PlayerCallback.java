package com.dalsaria.hqplayer.callback;

import com.dalsaria.hqplayer.constant.HqPlayerState;

/**
 * Told each time a StatefulPlayer's state changes.
 */
public interface PlayerCallback {

    void onPlayerStateChanged(HqPlayerState playerState);
}
