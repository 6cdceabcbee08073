/*
 * Maps the int kind codes of search results to constants: convert scans values() in declaration
 * order and returns UNKNOWN for any unmatched code. For example, convert(3) yields FITNESS and
 * convert(7) yields UNKNOWN.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

/**
 * 搜索（ETNA）返回type
 */
public enum TSearchEtnaType {
    FILM(0),
    APP(1),
    SPORT_MATCH(2),
    FITNESS(3),
    UNKNOWN(-1),
    ;

    int code;

    TSearchEtnaType(int code) {
        this.code = code;
    }

    public static TSearchEtnaType convert(int type) {
        for (TSearchEtnaType p : values()) {
            if (p.code == type) {
                return p;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
