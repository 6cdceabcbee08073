/*
 * View-model wrapper that passes a non-null SuggestPlayDurationEntity to the VM base class and
 * adds no fields or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;

public class SuggestPlayDurationEntityVM extends VM<SuggestPlayDurationEntity> {

    public SuggestPlayDurationEntityVM(@NonNull SuggestPlayDurationEntity model) {
        super(model);
    }
}
