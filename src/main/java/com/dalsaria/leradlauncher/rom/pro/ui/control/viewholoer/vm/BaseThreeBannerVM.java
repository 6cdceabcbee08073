/*
 * Abstract view-model base that passes a non-null model to VM and declares the
 * IBaseThreeBannerItem contract, leaving any abstract methods of that interface to subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseThreeBannerItem;

public abstract class BaseThreeBannerVM<T> extends VM<T> implements IBaseThreeBannerItem {
    public BaseThreeBannerVM(@NonNull T model) {
        super(model);
    }
}
