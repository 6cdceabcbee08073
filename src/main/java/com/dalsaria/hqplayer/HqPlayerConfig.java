package com.dalsaria.hqplayer;

import com.dalsaria.hqplayer.constant.HqPlayerType;

/**
 * Process-wide player settings: the player types to use, in order of preference, and how many
 * times a source is played.
 */
public class HqPlayerConfig {

    private static final HqPlayerConfig INSTANCE = new HqPlayerConfig();

    private HqPlayerType[] playerTypes = {HqPlayerType.EXO_PLAYER};

    private int loopingCount;

    private HqPlayerConfig() {
    }

    public static HqPlayerConfig getInstance() {
        return INSTANCE;
    }

    public HqPlayerType[] getPlayerTypes() {
        return playerTypes;
    }

    public void setPlayerTypes(HqPlayerType[] playerTypes) {
        this.playerTypes = playerTypes;
    }

    public int getLoopingCount() {
        return loopingCount;
    }
}
