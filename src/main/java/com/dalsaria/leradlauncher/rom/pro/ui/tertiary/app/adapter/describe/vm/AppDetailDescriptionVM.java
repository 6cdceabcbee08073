/*
 * Wraps an AppDetailDescription for the adapter and adds nothing beyond a constructor that hands
 * the non-null model to its superclass.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.describe.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;

public class AppDetailDescriptionVM extends VM<AppDetailDescription>{


    public AppDetailDescriptionVM(@NonNull AppDetailDescription model) {
        super(model);
    }


}
