/*
 * Source-retained annotation holding the constants one and two, the same values as
 * WifiInfo.TYPE_FIRST and TYPE_SECOND.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WifiTypeDef {
    int VALUE_FIRST = 1;
    int VALUE_SECOND = 2;
}
