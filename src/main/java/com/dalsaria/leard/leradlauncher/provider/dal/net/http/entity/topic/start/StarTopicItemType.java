/*
 * Named item kinds for star topic feeds, keyed by integer code; TITLE and PEOPLE reuse the codes
 * of StarListFeedItemType.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public enum StarTopicItemType {
    TITLE(100),
    HEAD(102),
    PORTFOLIO(1),    //作品
    PEOPLE(3),        //明星
    UNKNOWN(-1);
    int code;

    StarTopicItemType(int code) {
        this.code = code;
    }

    /**
     * Linear search over values(); a code with no constant, e.g. 2, returns UNKNOWN.
     */
    public static StarTopicItemType convert(int code) {
        for (StarTopicItemType starTopicItemType : StarTopicItemType.values()) {
            if (starTopicItemType.code == code) {
                return starTopicItemType;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
