/*
 * Wraps the app-manager model in the local-app row view model hierarchy and returns it with its
 * concrete type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;

public class HomeLocalAppManagerVM extends HomeLocalItemVM {
    /**
     * Same object given to the superclass, kept with its concrete type so getModel needs no cast.
     */
    private HomeItemLocalManager model;

    public HomeLocalAppManagerVM(@NonNull HomeItemLocalManager model) {
        super(model);
        this.model = model;
    }

    @NonNull
    @Override
    public HomeItemLocalManager getModel() {
        return model;
    }
}
