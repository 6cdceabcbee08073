/*
 * Wraps a ChildModeQuitData model in the shared VM base type, passing the non-null model straight
 * to the base constructor and adding nothing else.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;

public class ChildModeQuitDataVM extends VM<ChildModeQuitData> {
    public ChildModeQuitDataVM(@NonNull ChildModeQuitData model) {
        super(model);
    }
}
