/*
 * Groups the int constants one and three inside an annotation type.
 */
package com.dalsaria.leradlauncher.rom.bean;

public @interface PriorityDef {
    int VALUE_ONE = 1;
    int VALUE_THREE = 3;
}
