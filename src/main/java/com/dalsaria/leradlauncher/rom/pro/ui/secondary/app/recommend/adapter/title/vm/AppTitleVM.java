/*
 * Holds an AppTitle model for binding and adds nothing beyond the VM base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.title.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;

public class AppTitleVM extends VM<AppTitle> {
    public AppTitleVM(@NonNull AppTitle model) {
        super(model);
    }
}
