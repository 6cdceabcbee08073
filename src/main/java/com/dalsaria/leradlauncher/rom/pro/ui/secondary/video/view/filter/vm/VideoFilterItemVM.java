/*
 * Holds one filter value string as its model, along with the name of its parent filter and a
 * checked flag. VideoFilterItemView reads that flag for coloring and sets it exclusively on click.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public class VideoFilterItemVM extends VM<String> {


    private String filterParentName;

    private boolean isCheck;

    public VideoFilterItemVM(@NonNull String model) {
        super(model);
    }

    public void setFilterParentName(String filterParentName) {
        this.filterParentName = filterParentName;
    }

    public String getFilterParentName() {
        return filterParentName;
    }

    public boolean isChecked() {
        return isCheck;
    }

    public void setChecked(boolean checked) {
        isCheck = checked;
    }
}
