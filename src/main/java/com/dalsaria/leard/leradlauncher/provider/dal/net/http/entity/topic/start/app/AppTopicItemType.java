/*
 * Maps numeric item type codes to named kinds, falling back to UNKNOWN for any code that has no
 * constant.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

public enum AppTopicItemType {
    RECOMMEND(103),
    IMAGE(104),
    UNKNOWN(-1);

    int code;

    AppTopicItemType(int code) {
        this.code = code;
    }

    /**
     * Scans the constants in order; e.g. convert(104) returns IMAGE and convert(5) returns
     * UNKNOWN.
     */
    public static AppTopicItemType convert(int code) {
        AppTopicItemType[] values = AppTopicItemType.values();
        for (AppTopicItemType t : values) {
            if (t.getCode() == code) {
                return t;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
