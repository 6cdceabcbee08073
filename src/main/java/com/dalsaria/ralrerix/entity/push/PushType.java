/*
 * Maps the integer push codes 0 to 3 to push kinds, with UNKNOWN as the fallback.
 */
package com.dalsaria.ralrerix.entity.push;

public enum PushType {
    MESSAGE(0),
    DIALOG(1),
    SIGNAL_REFRESH(2),
    APP_CONTROL(3),
    UNKNOWN(-1);

    int code;

    PushType(int code) {
        this.code = code;
    }

    /**
     * Scans values() in order, so an unmatched code such as 7 returns UNKNOWN.
     */
    public static PushType fromCode(int code) {
        for (PushType type : PushType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }



}
