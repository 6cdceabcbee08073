/*
 * Enum form of the item-kind codes, with the same values 0 to 4 as the TYPE_ constants on
 * SportFeedItem, plus UNKNOWN as -1.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public enum SportFeedItemInnerType {
    TYPE_SUBJECT(0),
    TYPE_RANK(1),
    TYPE_MATCH(2),
    TYPE_RANK_SHOT(3),
    TYPE_RANK_ASSIST(4),
    UNKNOWN(-1);
    private int innerType;

    SportFeedItemInnerType(int feedType) {
        this.innerType = feedType;
    }

    /**
     * Scans values() in order, so 3 gives TYPE_RANK_SHOT, and any unmatched code such as 7 gives
     * UNKNOWN rather than null.
     */
    public static SportFeedItemInnerType getTrickFeedInnerTyp(int type) {
        for (SportFeedItemInnerType bZType : values()) {
            if (type ==  bZType.getType()) {
                return bZType;
            }
        }
        return UNKNOWN;
    }

    public int getType(){
        return innerType;
    }
}
