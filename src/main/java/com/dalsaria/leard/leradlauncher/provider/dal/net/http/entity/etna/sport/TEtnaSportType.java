/*
 * Maps an int sport reply code to JUMP (0), LIST (1) or, for any other value, UNKNOWN (-1);
 * convert scans values() in declaration order.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport;

/**
 * Etna 体育返回type
 */
public enum TEtnaSportType {
    JUMP(0),//走跳转
    LIST(1),//走列表
    UNKNOWN(-1),
    ;

    int code;

    TEtnaSportType(int code) {
        this.code = code;
    }

    public static TEtnaSportType convert(int type) {
        for (TEtnaSportType p : values()) {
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
