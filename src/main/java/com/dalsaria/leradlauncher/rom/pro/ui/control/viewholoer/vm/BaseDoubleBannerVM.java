/*
 * Abstract view-model base that passes a non-null model to VM and declares the
 * IBaseDoubleBannerItem contract, leaving any abstract methods of that interface to concrete
 * subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;

public abstract class BaseDoubleBannerVM<T> extends VM<T> implements IBaseDoubleBannerItem {
    public BaseDoubleBannerVM(@NonNull T model) {
        super(model);
    }
}
