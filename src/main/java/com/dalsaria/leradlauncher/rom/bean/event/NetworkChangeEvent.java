/*
 * Serializable event with one network state flag; the no-argument constructor leaves netState
 * false, and the public field stays writable.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import java.io.Serializable;

public class NetworkChangeEvent implements Serializable {
    public boolean netState;

    public NetworkChangeEvent() {
    }

    public boolean getNetState(){
        return  netState;
    }

    public NetworkChangeEvent(boolean netState) {
        this.netState = netState;
    }
}
