package com.dalsaria.hqplayer.constant;

/**
 * The playback engines a StatefulPlayer can wrap.
 */
public enum HqPlayerType {
    EXO_PLAYER
}
