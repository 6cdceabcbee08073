/*
 * Maps integer item codes to named kinds for the star list.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

public enum StarListFeedItemType {
    TITLE(100),
    PEOPLE(3),
    UNKNOWN(-1);
    int code;

    StarListFeedItemType(int code) {
        this.code = code;
    }

    /**
     * Scans values() in order and returns the first constant with a matching code; any unmatched
     * code, e.g. 5, yields UNKNOWN.
     */
    public static StarListFeedItemType convert(int code) {
        for (StarListFeedItemType stardomListFeedItemType : StarListFeedItemType.values()) {
            if (stardomListFeedItemType.code == code) {
                return stardomListFeedItemType;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
