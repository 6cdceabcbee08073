/*
 * View model around one HomeItemTMB card. It adds a fallback type for models without a cType, a
 * lazily cached description type and a highlight flag.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class TMBContentItemVM extends MainRowItemVM<HomeItemTMB> {
    private String descriptionType;
    // cType 为空时使用的类型值
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The value is cached after the first non-null read. If the model getter throws, an empty
     * string is cached instead. A null result leaves the field null, so the model is asked again
     * on the next call.
     */
    public String getDescriptionType() {
        if (descriptionType == null) {
            try {
                descriptionType = getModel().getDescriptionType();
            } catch (Exception e) {
                descriptionType = "";
            }
        }
        return descriptionType;
    }

    public int getType() {
        return getModel().getCType() == null ? type : getModel().getCType();
    }

    public TMBContentItemVM(@NonNull HomeItemTMB model) {
        super(model);
    }

    private boolean highlighted;

    public boolean isHighlighted() {
        return highlighted;
    }

}
