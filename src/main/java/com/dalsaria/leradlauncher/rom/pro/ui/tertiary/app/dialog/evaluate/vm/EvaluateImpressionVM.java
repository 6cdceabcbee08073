/*
 * Wraps an AppDetialEvaluateLabel in a view model that adds a checked flag. The flag starts false
 * and changes only through the setter and the toggle.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;

/**
 * 印象选项的viewModel
 */

public class EvaluateImpressionVM extends VM<AppDetialEvaluateLabel> {
    private boolean isChecked;
    public EvaluateImpressionVM(@NonNull AppDetialEvaluateLabel item) {
        super(item);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Flips the flag and returns the new state, so a call while unchecked yields true.
     */
    public boolean toggleChecked() {
        isChecked = !isChecked;
        return isChecked;
    }
}
