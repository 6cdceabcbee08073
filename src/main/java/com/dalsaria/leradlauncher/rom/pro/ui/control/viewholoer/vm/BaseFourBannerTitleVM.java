/*
 * Abstract view-model base that hands a non-null model to VM and declares the
 * IBaseFourBannerTitleItem contract, so concrete subclasses supply that interface's remaining
 * methods.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;

public abstract class BaseFourBannerTitleVM<T> extends VM<T> implements IBaseFourBannerTitleItem {
    public BaseFourBannerTitleVM(@NonNull T model) {
        super(model);
    }
}
