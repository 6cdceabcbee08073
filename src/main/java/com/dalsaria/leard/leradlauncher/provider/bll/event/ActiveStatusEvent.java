/*
 * Serializable event carrying one activation flag; the no-argument constructor leaves the flag
 * false until setActived is called.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event;

import java.io.Serializable;

/**
 * 通知激活状态的更新。
 */

public class ActiveStatusEvent implements Serializable {

    private boolean actived;
    public ActiveStatusEvent() {
    }

    public boolean isActived() {
        return actived;
    }

    public ActiveStatusEvent(boolean actived) {

        this.actived = actived;
    }

    public void setActived(boolean actived) {

        this.actived = actived;
    }
}
