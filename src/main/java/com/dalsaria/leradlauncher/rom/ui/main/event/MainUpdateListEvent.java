/*
 * Event carrying either a keyword string or an index; each constructor sets just one of them, so
 * the other stays null or 0.
 */
package com.dalsaria.leradlauncher.rom.ui.main.event;

import java.io.Serializable;

public class MainUpdateListEvent implements Serializable {
    private int index;
    private String keyWord;

    public MainUpdateListEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public MainUpdateListEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
