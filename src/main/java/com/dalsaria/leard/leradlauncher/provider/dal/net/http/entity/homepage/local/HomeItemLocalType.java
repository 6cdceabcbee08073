/*
 * Maps integer codes to the kinds of local home item.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

public enum  HomeItemLocalType {
    // 本地推荐类型
    RECENT(0), MINE(1), APP(2), APP_MANAGER(3), UNKNOWN(-1);

    int code;

    HomeItemLocalType(int code) {
        this.code = code;
    }
    /**
     * Scans values() in order, and any code without a match, such as 7, returns UNKNOWN.
     */
    public static HomeItemLocalType convert(int code){
        for (HomeItemLocalType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
