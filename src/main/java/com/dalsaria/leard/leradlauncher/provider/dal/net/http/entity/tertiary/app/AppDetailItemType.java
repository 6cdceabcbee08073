/*
 * Maps the integer section codes of the detail feed to named constants, with UNKNOWN for any code
 * not listed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public enum AppDetailItemType {
    TITLE(0), HEADER(1), BANNER(2), DESCRIPTION(3), APPS(4), EVALUATE(5), MORE(6), UNKNOWN(-1);


    int code;

    AppDetailItemType(int code) {
        this.code = code;
    }

    /**
     * Does a linear scan of values(): convert(4) returns APPS, while convert(9) finds no match and
     * returns UNKNOWN.
     */
    public static AppDetailItemType convert(int code) {
        AppDetailItemType[] appDetailItemTypes = values();
        for (int i = 0; i < appDetailItemTypes.length; i++) {
            if (appDetailItemTypes[i].code == code) {
                return appDetailItemTypes[i];
            }
        }
        return UNKNOWN;
    }
}
