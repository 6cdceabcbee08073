package com.dalsaria.hqplayer.constant;

/**
 * Player states as the video view shows them: SHOW states have the loading overlay up, CLEAR
 * states show only the picture and the seek bar.
 */
public enum HqPlayerState {
    PLAYER_STATE_NORMAL,
    PLAYER_STATE_PREPARING,
    PLAYER_STATE_PLAYING_SHOW,
    PLAYER_STATE_PLAYING_CLEAR,
    PLAYER_STATE_SEEKING_SHOW,
    PLAYER_STATE_SEEKING_CLEAR,
    PLAYER_STATE_PAUSED,
    PLAYER_STATE_COMPLETED,
    PLAYER_STATE_ERROR
}
