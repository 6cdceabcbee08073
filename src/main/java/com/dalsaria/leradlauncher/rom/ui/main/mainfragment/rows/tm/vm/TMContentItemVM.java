/*
 * View model for one HomeItemTM card. It adds a fallback type for models that carry no cType, and
 * a highlight flag.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class TMContentItemVM extends MainRowItemVM<HomeItemTM> {

    // cType 为空时使用的类型值
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Example: if the model's getCType() returns null after setType(5), this returns 5. If setType
     * was never called, it returns 0, the int default.
     */
    public int getType() {
        return getModel().getCType() == null ? type : getModel().getCType();
    }

    public TMContentItemVM(@NonNull HomeItemTM model) {
        super(model);
    }

    // Set by the row presenter on the cards that start highlighted.
    private boolean highlighted;

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

}
