/*
 * Maps the numeric layout codes of sport feed entries to named kinds, with UNKNOWN (-1) for any
 * code not listed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public enum SportFeedItemType {
    TITLE(100),
    BANNER_ONE(11),
    BANNER_SIX(61),
    BANNER_SUBJECT_TWO(22),
    BANNER_SUBJECT_THREE(32),
    BANNER_COMPLEX_THREE(39),
    SPORT_TEAM_MATCH(206),
    BANNER_PEOPLE(3),
    UNKNOWN(-1);

    private int type;

    SportFeedItemType(int feedType) {
        this.type = feedType;
    }

    /**
     * Scans values() in declaration order: 206 resolves to SPORT_TEAM_MATCH, while a code absent
     * from the list, such as 12, resolves to UNKNOWN. Callers therefore never receive null.
     */
    public static SportFeedItemType getTrickFeedType(int type) {
        for (SportFeedItemType bZType : values()) {
            if (type ==  bZType.getType()) {
                return bZType;
            }
        }
        return UNKNOWN;
    }

    public int getType(){
        return type;
    }
}
