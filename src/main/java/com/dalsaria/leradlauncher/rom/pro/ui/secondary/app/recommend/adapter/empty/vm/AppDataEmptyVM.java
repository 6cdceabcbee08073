/*
 * Wraps an AppDataEmpty model and adds nothing beyond the VM base class constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.empty.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;

public class AppDataEmptyVM extends VM<AppDataEmpty> {
    public AppDataEmptyVM(@NonNull AppDataEmpty model) {
        super(model);
    }
}
