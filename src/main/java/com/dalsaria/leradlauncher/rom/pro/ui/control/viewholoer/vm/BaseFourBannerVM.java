/*
 * Abstract view-model base that passes a non-null model to VM and declares the IBaseFourBannerItem
 * contract, leaving any abstract methods of that interface to subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerItem;

public abstract class BaseFourBannerVM<T> extends VM<T> implements IBaseFourBannerItem {
    public BaseFourBannerVM(@NonNull T model) {
        super(model);
    }
}
