/*
 * Carries the result of a password screen as a mutable bean: a type code, the entered password and
 * a launcher tag. It travels on the event bus, and PasswordEventObserver reacts only to
 * TYPE_CHECKED.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event;

import java.io.Serializable;

public class PassWordFinishEvent implements Serializable {

    public static final int TYPE_INPUT = 1;

    public static final int TYPE_CHECKED = 2;

    public static final int TYPE_CLOSE = 3;

    private String passWord;

    /**
     * Stays 0 until setType is called, and 0 matches none of the three constants.
     */
    private int type;
    private String launcherTag;

    public void setType(int type) {
        this.type = type;
    }

    public String getPassWord() {
        return passWord;
    }

    public int getType() {
        return type;
    }

    public String getLauncherTag() {
        return launcherTag;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setLauncherTag(String launcherTag) {
        this.launcherTag = launcherTag;
    }
}
