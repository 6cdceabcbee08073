/*
 * Abstract view model base that wraps data of any type T and requires subclasses to implement the
 * single-banner item interface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseSingleBannerItem;

@Deprecated
public abstract class BaseSingleBannerVM<T> extends VM<T> implements IBaseSingleBannerItem {

    public BaseSingleBannerVM(@NonNull T data) {
        super(data);
    }
}
