/*
 * Serializable event carrying a single integer count in the public field addNum.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import java.io.Serializable;

public class UpdataChangeDataEvent implements Serializable {

    public int addNum;

    public UpdataChangeDataEvent(int addNum) {
        this.addNum = addNum;
    }
}
