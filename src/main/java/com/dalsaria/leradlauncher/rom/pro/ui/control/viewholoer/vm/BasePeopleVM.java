/*
 * Abstract view-model base that hands a non-null model to VM and declares the IBasePeopleItem
 * contract, leaving that interface's remaining methods to concrete subclasses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBasePeopleItem;

public abstract class BasePeopleVM<T> extends VM<T> implements IBasePeopleItem {
    public BasePeopleVM(@NonNull T model) {
        super(model);
    }
}
