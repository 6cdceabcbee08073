/*
 * Names the match status codes 1 to 3, with UNKNOWN for every other code.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

/**
 * 球队赛程类型
 * <p>
 * 1 --> 已结束
 * 2 --> 直播中
 * 3 --> 预约中
 */
public enum SportTeamSeasonType {
    END(1),
    NOW(2),
    FUTURE(3),
    UNKNOWN(-1);

    private int code;

    SportTeamSeasonType(int code) {
        this.code = code;
    }

    /**
     * Linear scan by code: convert(3) gives FUTURE, convert(7) gives UNKNOWN, and convert(-1) also
     * returns UNKNOWN.
     */
    public static SportTeamSeasonType convert(int code) {
        for (SportTeamSeasonType seasonType : values()) {
            if (seasonType.code == code) {
                return seasonType;
            }
        }
        return UNKNOWN;
    }
}
