/*
 * A view model wrapping one String label, with a click flag that only callers set and read through
 * setClick and isClick.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public class InterestLabelItemVM extends VM<String> {


    private boolean isClick;


    public InterestLabelItemVM(@NonNull String model) {
        super(model);
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isClick() {
        return isClick;
    }
}
