/*
 * Wraps one EvaluateComb as the view model for an evaluation list row, adding nothing to the base
 * VM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public class EvaluateItemVM extends VM<EvaluateComb> {

    public EvaluateItemVM(@NonNull EvaluateComb model) {
        super(model);
    }
}
