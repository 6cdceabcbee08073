package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.thumbnail.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;

/**
 * View model for one thumbnail banner; it only wraps the model.
 */
public class AppDetailThumbNailVM extends VM<AppDetailBanner> {


    public AppDetailThumbNailVM(@NonNull AppDetailBanner model) {
        super(model);
    }
}
