/*
 * Serializable event pairing a match id with an action code, meant to be one of the three
 * constants below; the constructor stores both values as given.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.sport;

import java.io.Serializable;

/**
 * @Description: 体育赛事开启或者关闭
 */
public class SportMatchEvent implements Serializable {


    /**
     * The codes are plain ints, and nothing here rejects a value outside 0, 1 and 2.
     */
    public static final int ACTION_STOP = 1;
    public static final int ACTION_START = 0;
    public static final int ACTION_UPDATE = 2;

    private int action;
    private int matchId;

    public SportMatchEvent(int matchId, int action) {
        this.matchId = matchId;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    public Integer getMatchId() {
        return matchId;
    }

    @Override
    public String toString() {
        return "SportMatchEvent{" +
                "action=" + action +
                ", matchId=" + matchId +
                '}';
    }

    public void setAction(int action) {
        this.action = action;
    }

}
