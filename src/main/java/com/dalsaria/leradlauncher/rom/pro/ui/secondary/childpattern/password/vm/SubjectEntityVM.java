/*
 * Wraps a non-null SubjectEntity from the HTTP entity layer in the shared VM type and adds no
 * behavior beyond the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;

public class SubjectEntityVM extends VM<SubjectEntity> {
    public SubjectEntityVM(@NonNull SubjectEntity subjectEntity) {
        super(subjectEntity);
    }
}
