/*
 * Wraps a single local app's model for the row and returns it as HomeItemLocalApp.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;

public class HomeLocalAppVM extends HomeLocalItemVM {
    /**
     * Same instance passed to super; getModel returns it, narrowed to HomeItemLocalApp.
     */
    private HomeItemLocalApp model;
    public HomeLocalAppVM(@NonNull HomeItemLocalApp model) {
        super(model);
        this.model = model;
    }

    @NonNull
    @Override
    public HomeItemLocalApp getModel() {
        return model;
    }
}
