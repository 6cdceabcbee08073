/*
 * Source-retained annotation carrying the int constants one, two and three; only the constants
 * outlive compilation.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ValueModeDef {
    int VALUE_ONE = 1;
    int VALUE_TWO = 2;
    int VALUE_THREE = 3;
}
