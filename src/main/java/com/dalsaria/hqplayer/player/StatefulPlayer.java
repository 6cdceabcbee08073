/*
 * Extends Player2 with a readable and settable HqPlayerState, a PlayerCallback, an error-notifying
 * hook, a state-clearing call and a report of its HqPlayerType.
 */
package com.dalsaria.hqplayer.player;

import com.dalsaria.hqplayer.callback.PlayerCallback;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;

public interface StatefulPlayer extends Player2 {

    HqPlayerState getState();

    void setPlayerCallback(PlayerCallback playerCallback);

    void setState(HqPlayerState hqPlayerState);

    void notifyError(Throwable t);

    void clearState();

    HqPlayerType getPlayerType();

}
