/*
 * Serializable holder for one info string that is set at construction and can be read or replaced
 * later.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event;

import java.io.Serializable;

public class ChildInfoEvent implements Serializable {
    private String info;

    public ChildInfoEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
