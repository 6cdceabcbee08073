/*
 * Maps the integer item type sent for a team feed entry to a named kind, with UNKNOWN for anything
 * unmatched.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

public enum SportTeamFeedItemType {
    TITLE(100),
    TEAM_INFO(201),
    TEAM_SEASON(202),
    HIGHLIGHTS(2),
    HIGHLIGHTS_MORE(205),
    PEOPLE(3),
    UNKNOWN(-1)
    ;

    //  item 类型
    private int type;

    SportTeamFeedItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals type;
     * for example 205 gives HIGHLIGHTS_MORE, and 4 gives UNKNOWN.
     */
    public static SportTeamFeedItemType getTrickFeedType(int type) {
        for (SportTeamFeedItemType feedItemType : values()) {
            if (type == feedItemType.getType()) {
                return feedItemType;
            }
        }
        return UNKNOWN;
    }
}
