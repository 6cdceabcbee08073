/*
 * Serializable pair of a duration number and the label shown for it, which PlayDurationItemView
 * reads through PlayDurationVM when it saves and displays a choice.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model;

import java.io.Serializable;

public class PlayDuration implements Serializable {
    private long time;
    private String text;

    public PlayDuration(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
