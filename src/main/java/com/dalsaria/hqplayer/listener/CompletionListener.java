/*
 * Callback told, with the player, when that player finishes playback.
 */
package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.player.Player2;

public interface CompletionListener {

    void onCompletion(Player2 player);
}
