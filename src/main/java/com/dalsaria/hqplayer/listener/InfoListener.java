/*
 * Callback for numeric player status codes, such as buffering start and end.
 */
package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.player.Player2;

public interface InfoListener {

    void onInfo(Player2 player, int what);
}
