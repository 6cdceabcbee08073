/*
 * Callback told, with the player, when that player has been prepared.
 */
package com.dalsaria.hqplayer.listener;

import com.dalsaria.hqplayer.player.Player2;

public interface PreparedListener {

    void onPrepared(Player2 player);
}
