/*
 * Maps integer codes to the kinds of items on a player page. convert returns the first constant
 * whose code equals the input and UNKNOWN otherwise, so convert(204) gives SKILL and convert(0)
 * gives UNKNOWN.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

/**
 * For Player.
 */
public enum FootballPlayerItemType {

    /**
     * 标题
     */
    TITLE(100),
    /**
     * 筛选
     */
    HEADER(203),
    /***
     * 数值
     */
    SKILL(204),

    /**
     * 视频精彩
     */
    HIGHLIGHTS(2),
    /**
     * 未知
     */
    UNKNOWN(-1);


    int code;

    FootballPlayerItemType(int code) {
        this.code = code;
    }

    public static FootballPlayerItemType convert(int code) {
        for (FootballPlayerItemType type : FootballPlayerItemType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
