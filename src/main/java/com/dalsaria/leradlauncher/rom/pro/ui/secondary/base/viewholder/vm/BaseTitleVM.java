/*
 * Abstract view model base that wraps data of any type T and requires subclasses to implement the
 * title item interface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.viewholder.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseTitleItem;

@Deprecated
public abstract class BaseTitleVM<T> extends VM<T> implements IBaseTitleItem {

    public BaseTitleVM(@NonNull T data) {
        super(data);
    }
}
