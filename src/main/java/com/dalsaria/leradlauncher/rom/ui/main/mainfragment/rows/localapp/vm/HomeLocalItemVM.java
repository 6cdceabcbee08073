/*
 * Common base for the local-app row's view models: it only passes the HomeItemLocal model to VM,
 * and the subclasses narrow getModel.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

public class HomeLocalItemVM extends VM<HomeItemLocal> {

    public HomeLocalItemVM(@NonNull HomeItemLocal model) {
        super(model);
    }
}
