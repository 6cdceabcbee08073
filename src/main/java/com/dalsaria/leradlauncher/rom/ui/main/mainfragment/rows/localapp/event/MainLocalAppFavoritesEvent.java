/*
 * Carries one change to the favorites: a type code, TYPE_ADD or TYPE_REMOVE, together with the
 * affected local-app view model. The constructor stores both values and the getters return them as
 * given.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.event;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;

import java.io.Serializable;

/**
 * 描述：收藏发生的变化
 */

public class MainLocalAppFavoritesEvent implements Serializable {
    public static final int TYPE_ADD = 0x0001;
    public static final int TYPE_REMOVE = 0x0002;

    private HomeLocalAppVM homeLocalAppVM;
    /**
     * Holds whichever int the constructor received; nothing checks that it is one of the two
     * constants.
     */
    private int type;


    public MainLocalAppFavoritesEvent(int type, HomeLocalAppVM homeLocalAppVM) {
        this.homeLocalAppVM = homeLocalAppVM;
        this.type = type;
    }

    public HomeLocalAppVM getHomeLocalAppVM() {
        return homeLocalAppVM;
    }

    public int getType() {
        return type;
    }
}
