/*
 * Maps feed layout codes to named item types. convert scans values() in declaration order and
 * returns the first match, or UNKNOWN if nothing matches.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public enum AppFeedItemType {
    TITLE(100),
    BANNER_ONE(11),
    BANNER_TWO(21),
    BANNER_THREE(31),
    BANNER_FOUR(41),
    BANNER_FOUR_TITLE(42),
    RECOMMEND_TOPIC(32),
    RECOMMEND_THREE(71),
    RECOMMEND_SIX(72),
    RECOMMEND_EMPTY(82),
    UNKNOWN(-1);

    int code;

    AppFeedItemType(int code) {
        this.code = code;
    }

    /**
     * Example: convert(42) returns BANNER_FOUR_TITLE. convert(5) matches nothing and returns
     * UNKNOWN, and so does convert(-1).
     */
    public static AppFeedItemType convert(int code) {
        for (AppFeedItemType feedItemType : values()) {
            if (feedItemType.code == code) {
                return feedItemType;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
