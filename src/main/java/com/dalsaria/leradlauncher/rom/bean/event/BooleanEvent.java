/*
 * Carries one boolean flag, set once at construction and afterwards only read.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

public class BooleanEvent {

    private boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
