/*
 * Callback that receives a player's failures as a Throwable, without the player.
 */
package com.dalsaria.hqplayer.listener;

public interface ErrorListener {

    void onError(Throwable throwable);
}
