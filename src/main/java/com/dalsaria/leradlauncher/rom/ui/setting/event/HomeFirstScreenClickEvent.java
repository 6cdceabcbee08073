/*
 * Event that describes a click to act on. Each constructor fills one kind of target, a name, a
 * JumpType with an optional extra, or a JumpConfig, and leaves the others null. A receiver must
 * check which getter returns non-null to learn which form it got.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.event;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFirstScreenClickEvent {

    private JumpType jumpType;
    private Object extra;
    private JumpConfig jumpConfig;
    private String name;

    public HomeFirstScreenClickEvent(String name) {
        this.name = name;
    }

    public HomeFirstScreenClickEvent(JumpType jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * extra is an untyped payload, and the receiver must cast it itself.
     */
    public HomeFirstScreenClickEvent(JumpType jumpType, Object obj) {
        this.jumpType = jumpType;
        this.extra = obj;
    }

    public HomeFirstScreenClickEvent(JumpConfig config) {
        this.jumpConfig = config;
    }

    public JumpType getJumpType() {
        return jumpType;
    }

    public Object getExtra() {
        return extra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getName() {
        return name;
    }

    public enum JumpType {
        SETTING,
        FILE_MANAGER,
        SYSTEM_SETTING,

        SIGNAL_SOURCE,
        MENU_SIGNAL_SOURCE,

        ADD_APP_SHORTCUT,
        APP_SHORTCUT,

        CHANNEL_LIST_DIALOG,
        TOPPING_CHANNEL,
        REMOVE_CHANNEL,
    }

}
