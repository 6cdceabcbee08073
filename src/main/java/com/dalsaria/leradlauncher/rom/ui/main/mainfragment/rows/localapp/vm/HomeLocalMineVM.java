/*
 * Wraps the "mine" entry's model for the local-app row and returns it as HomeItemLocalMine.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalMine;

public class HomeLocalMineVM  extends HomeLocalItemVM  {
    /**
     * Same object handed to the superclass; kept typed so getModel can return HomeItemLocalMine
     * directly.
     */
    private HomeItemLocalMine mode;

    public HomeLocalMineVM(@NonNull HomeItemLocalMine model) {
        super(model);
        this.mode = model;
    }

    @NonNull
    @Override
    public HomeItemLocalMine getModel() {
        return mode;
    }

}
