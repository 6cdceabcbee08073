/*
 * Wraps a non-null ChildInfo database model in the shared VM type and adds nothing beyond the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

public class ChildInfoVM extends VM<ChildInfo> {
    public ChildInfoVM(@NonNull ChildInfo childInfo) {
        super(childInfo);
    }
}
