/*
 * Maps app-market item codes 0 (topic) and 1 (single app) to constants. convert returns UNKNOWN
 * for null or any other code, never null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public enum  HomeItemAppMarketType {
    TOPIC(0),//专题
    APP(1),//单个APP
    UNKNOWN(-1);

    private int code;

    HomeItemAppMarketType(int code) {
        this.code = code;
    }

    public static HomeItemAppMarketType convert(Integer integer) {
        if (integer != null) {
            for (HomeItemAppMarketType type : values()) {
                // Reads the private code field directly, since this enum has no getter for it.
                if (type.code == integer) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

}
