/*
 * Source-retained annotation holding the single int constant one; the annotation is dropped at
 * compile time, and only the constant stays usable.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ValueKindDef {
    int VALUE_ONE = 1;
}
